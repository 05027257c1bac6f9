/*
 * Advances owner.galleryIndex and redraws through showCurrentImage, unless the index is already on
 * the last item.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class OneGalleryNextClickListener implements View.OnClickListener {

    final OneGallery owner;

    OneGalleryNextClickListener(OneGallery activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        int max = owner.galleries.size() - 1;
        // For example, with 3 galleries max is 2, so a click at index 2 does nothing.
        if (owner.galleryIndex != max) {
            ++owner.galleryIndex;
            owner.showCurrentImage();
        }
    }
}
