/*
 * Steps owner.galleryIndex back and redraws through showCurrentImage. At index 0 the click does
 * nothing, so this listener never takes the index below zero.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class OneGalleryPreviousClickListener implements View.OnClickListener {

    final OneGallery owner;

    OneGalleryPreviousClickListener(OneGallery activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        if (owner.galleryIndex != 0) {
            --owner.galleryIndex;
            owner.showCurrentImage();
        }
    }
}
