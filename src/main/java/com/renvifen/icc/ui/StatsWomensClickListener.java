package com.renvifen.icc.ui;

import android.view.View;

/**
 * A listener attached to the women's tab of the {@link Stats}.
 */
final class StatsWomensClickListener implements View.OnClickListener {

    final Stats stats;

    /**
     * Constructs a listener attached to one tab.
     * @param stats The instance of {@link Stats} the listener is attached
     *              to.
     */
    StatsWomensClickListener(final Stats stats) {
        this.stats = stats;
    }

    /**
     * A listener attached to one tab of the {@link Stats}. Populates the
     * content with the approiate tournament.
     */
    @Override
    public void onClick(final View v) {
        // The id is assigned before loadStats. The women's layout shows and the men's hides, the
        // reverse of the men's tab.
        stats.seasonId = "4";
        stats.womensLayout.setVisibility(View.VISIBLE);
        stats.mensLayout.setVisibility(View.INVISIBLE);
        stats.loadStats();
    }
}
