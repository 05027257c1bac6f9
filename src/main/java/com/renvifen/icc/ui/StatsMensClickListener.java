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
        // The id is assigned before loadStats. The header shows and the footer hides, the reverse
        // of the women's tab.
        stats.seasonId = "3";
        stats.footerLayout.setVisibility(View.INVISIBLE);
        stats.headerLayout.setVisibility(View.VISIBLE);
        stats.loadStats();
    }
}
