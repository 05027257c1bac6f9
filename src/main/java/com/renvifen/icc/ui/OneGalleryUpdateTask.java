/*
 * Closes the progress dialog, then loads the current item's full image. It puts that image and the
 * item's subtitle into the owner's image and caption views.
 */
package com.renvifen.icc.ui;

import android.graphics.Bitmap;

final class OneGalleryUpdateTask implements Runnable {

    final OneGallery owner;

    OneGalleryUpdateTask(OneGallery activity) {
        owner = activity;
    }

    @Override
    public final void run() {
        owner.dismissProgress();
        Bitmap image = owner.currentItem.loadFullImage(owner);
        owner.imageView.setImageBitmap(image);
        owner.captionView.setText(owner.currentItem.getSubtitle());
    }

}
