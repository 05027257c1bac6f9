/*
 * Starts the Home activity and then finishes OneGallery, which drops the gallery from the back
 * stack when going home.
 */
package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;

final class OneGalleryHomeClickListener implements View.OnClickListener {

    final OneGallery owner;

    OneGalleryHomeClickListener(OneGallery activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent homeIntent = new Intent(owner, Home.class);
        owner.startActivity(homeIntent);
        owner.finish();
    }
}
