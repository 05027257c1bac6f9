/*
 * Finishes the OneGallery activity on each click and changes nothing else.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class OneGalleryCloseClickListener implements View.OnClickListener {

    final OneGallery owner;

    OneGalleryCloseClickListener(OneGallery activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        owner.finish();
    }
}
