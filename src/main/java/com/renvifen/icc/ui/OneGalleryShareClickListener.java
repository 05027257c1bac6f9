/*
 * Wraps the gallery's currentItem in AppShareContent and launches it from OneGallery, so each
 * click shares the current item.
 */
package com.renvifen.icc.ui;

import android.view.View;

import com.renvifen.icc.share.AppShareContent;

final class OneGalleryShareClickListener implements View.OnClickListener {

    final OneGallery owner;

    OneGalleryShareClickListener(OneGallery activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        new AppShareContent(owner.currentItem).launch(owner);
    }
}
