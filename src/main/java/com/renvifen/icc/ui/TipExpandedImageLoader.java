package com.renvifen.icc.ui;

import android.widget.ImageView;

import com.renvifen.icc.R;

/**
 * A Runnable called by the {@link TipExpanded} in order to display the
 * associated image.
 */
final class TipExpandedImageLoader implements Runnable {

    final TipExpanded tipExpanded;

    TipExpandedImageLoader(final TipExpanded tipExpanded) {
        this.tipExpanded = tipExpanded;
    }

    /**
     * A Runnable called by the {@link TipExpanded} in order to display the
     * associated image. After the image has been displayed, the content is
     * shown.
     */
    @Override
    public void run() {
        ((ImageView) tipExpanded.findViewById(R.id.tip_image)).setImageBitmap(tipExpanded.promo.getImage(tipExpanded));
        // Content is shown only after setImageBitmap has run in this call.
        tipExpanded.showContent();
    }
}
