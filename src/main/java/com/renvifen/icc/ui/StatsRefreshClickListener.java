package com.renvifen.icc.ui;

import android.view.View;

/**
 * An listener attached to the 'reload screen' button in the action bar of
 * the {@link Stats}.
 */
final class StatsRefreshClickListener implements View.OnClickListener {

    final Stats stats;

    /**
     * Constructs an listener attached to the 'reload screen' button in the
     * action bar of the {@link Stats}.
     * @param stats The instance of {@link Stats} the listener is attached
     *              to.
     */
    StatsRefreshClickListener(final Stats stats) {
        this.stats = stats;
    }

    /**
     * An listener attached to the 'reload screen' button in the action bar
     * of the {@link Stats}. Refreshes the stats.
     */
    @Override
    public void onClick(final View v) {
        // The clicked view is ignored. Every view using this listener refreshes the same stats.
        stats.loadStats();
    }
}
