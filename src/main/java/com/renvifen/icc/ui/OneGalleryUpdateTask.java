package com.renvifen.icc.ui;

import android.graphics.Bitmap;

/**
 * Hides the loading dialog, then shows owner.currentItem's bitmap and caption; currentItem must be
 * set first.
 */
final class OneGalleryUpdateTask implements Runnable {

    final OneGallery owner;

    OneGalleryUpdateTask(OneGallery activity) {
        owner = activity;
    }

    @Override
    public final void run() {
        owner.hideLoading();
        Bitmap image = owner.currentItem.loadBitmap(owner);
        owner.imageView.setImageBitmap(image);
        owner.captionView.setText(owner.currentItem.getCaption());
    }

}
