package com.renvifen.icc.ui;

import android.widget.TextView;

import com.renvifen.icc.R;

/**
 * A Runnable called by the {@link TipExpanded} in order to display the
 * associated title.
 */
final class TipExpandedTitleUpdater implements Runnable {

    final TipExpanded tipExpanded;

    TipExpandedTitleUpdater(final TipExpanded tipExpanded) {
        this.tipExpanded = tipExpanded;
    }

    /**
     * A Runnable called by the {@link TipExpanded} in order to display the
     * associated title.
     */
    @Override
    public void run() {
        ((TextView) tipExpanded.findViewById(R.id.title_header)).setText(tipExpanded.promo.getTitle());
        // The picture load starts only after the title text is set. This touches views, so it must
        // run on the UI thread.
        tipExpanded.loadTipImage();
    }
}
