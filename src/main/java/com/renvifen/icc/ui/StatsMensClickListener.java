package com.renvifen.icc.ui;

import android.view.View;

/**
 * A listener attached to the men's tab of the {@link Stats}.
 */
final class StatsMensClickListener implements View.OnClickListener {

    final Stats stats;

    /**
     * Constructs a listener attached to one tab.
     * @param stats The instance of {@link Stats} the listener is attached
     *              to.
     */
    StatsMensClickListener(final Stats stats) {
        this.stats = stats;
    }

    /**
     * A listener attached to one tab of the {@link Stats}. Populates the
     * content with the approiate tournament.
     */
    @Override
    public void onClick(final View v) {
        // The id is assigned before loadStats. The men's layout shows and the women's hides, the
        // reverse of the women's tab.
        stats.seasonId = "3";
        stats.womensLayout.setVisibility(View.INVISIBLE);
        stats.mensLayout.setVisibility(View.VISIBLE);
        stats.loadStats();
    }
}
