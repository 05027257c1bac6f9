package com.renvifen.icc.ui;

import android.view.View;

import com.renvifen.icc.R;

/**
 * An onClickListener attached to a button of the {@link StatsExpanded}.
 */
final class StatsExpandedStatsClickListener implements View.OnClickListener {

    final StatsExpanded statsExpanded;

    /**
     * Constructs an onClickListener attached to a button of the
     * {@link StatsExpanded}.
     * @param statsExpanded The instance of {@link StatsExpanded} the
     *                      listener is attached to.
     */
    StatsExpandedStatsClickListener(final StatsExpanded statsExpanded) {
        this.statsExpanded = statsExpanded;
    }

    /**
     * An onClickListener attached to a button of the {@link StatsExpanded}.
     * Marks the button as pressed and fills the table with the stats.
     */
    @Override
    public void onClick(final View v) {
        // The table is emptied and titleRow re-added first, so populateTournamentTable appends
        // under a single header row.
        statsExpanded.statsTable.removeAllViews();
        statsExpanded.statsTable.addView(statsExpanded.titleRow);
        // tournamentButton is drawn pressed and careerButton unpressed; the career listener
        // sets the opposite pair.
        statsExpanded.tournamentButton.setBackgroundResource(R.drawable.button_stats_scorecard_pressed);
        statsExpanded.careerButton.setBackgroundResource(R.drawable.button_stats_scorecard);
        statsExpanded.populateTournamentTable();
    }
}
