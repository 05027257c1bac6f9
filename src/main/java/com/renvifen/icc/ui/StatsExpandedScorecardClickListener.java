package com.renvifen.icc.ui;

import android.view.View;

import com.renvifen.icc.R;

/**
 * An onClickListener attached to a button of the {@link StatsExpanded}.
 */
final class StatsExpandedScorecardClickListener implements View.OnClickListener {

    final StatsExpanded statsExpanded;

    /**
     * Constructs an onClickListener attached to a button of the
     * {@link StatsExpanded}.
     * @param statsExpanded The instance of {@link StatsExpanded} the
     *                      listener is attached to.
     */
    StatsExpandedScorecardClickListener(final StatsExpanded statsExpanded) {
        this.statsExpanded = statsExpanded;
    }

    /**
     * An onClickListener attached to a button of the {@link StatsExpanded}.
     * Marks the button as pressed and fills the table again.
     */
    @Override
    public void onClick(final View v) {
        // The table is emptied and titleRow re-added first, so populateTable appends under a
        // single header row.
        statsExpanded.statsTable.removeAllViews();
        statsExpanded.statsTable.addView(statsExpanded.titleRow);
        // careerButton is drawn pressed and tournamentButton unpressed; the tournament listener
        // sets the opposite pair.
        statsExpanded.careerButton.setBackgroundResource(R.drawable.button_stats_scorecard_pressed);
        statsExpanded.tournamentButton.setBackgroundResource(R.drawable.button_stats_scorecard);
        statsExpanded.populateTable();
    }
}
