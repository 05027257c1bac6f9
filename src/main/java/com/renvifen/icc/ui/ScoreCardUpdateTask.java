/*
 * Renders a loaded owner.scorecard. It closes the progress dialog, names the home and away buttons
 * after the two sides and looks up the six tables. It then fills them row by row through
 * ScoreCard's static helpers and finally shows the home tab. The table fields it sets are the ones
 * ScoreCardStreamClickListener later clears.
 */
package com.renvifen.icc.ui;

import android.widget.TableLayout;

import com.renvifen.icc.R;

final class ScoreCardUpdateTask implements Runnable {

    final ScoreCard owner;

    ScoreCardUpdateTask(ScoreCard activity) {
        owner = activity;
    }

    @Override
    public final void run() {
        owner.dismissProgress();
        
        // The team names come from scorecard.getHome() and getAway(), the same objects that feed
        // the table rows below.
        owner.homeButton.setText(owner.scorecard.getHome().getName());
        owner.awayButton.setText(owner.scorecard.getAway().getName());

        // Three tables come from homeContent and three from awayContent.
        owner.homeBattingTable = (TableLayout)owner.homeContent.findViewById(
                R.id.table_batting);
        owner.homeFallTable = (TableLayout)owner.homeContent.findViewById(
                R.id.table_fallofwickets);
        owner.homeBowlingTable = (TableLayout)owner.homeContent.findViewById(
                R.id.table_bowling);
        // Each lookup searches only inside homeContent or awayContent, so the same ids resolve to
        // two different tables, one in each container.
        owner.awayBattingTable = (TableLayout)owner.awayContent.findViewById(
                R.id.table_batting);
        owner.awayFallTable = (TableLayout)owner.awayContent.findViewById(
                R.id.table_fallofwickets);
        owner.awayBowlingTable = (TableLayout)owner.awayContent.findViewById(
                R.id.table_bowling);

        // Home data fills homeContent's batting, bowling and fall-of-wickets tables, and away data
        // fills the same three in awayContent.
        ScoreCard.addBattingRows(owner, owner.homeBattingTable,
                owner.scorecard.getHome());
        ScoreCard.addBowlingRows(owner, owner.homeBowlingTable,
                owner.scorecard.getHome());
        ScoreCard.addFallOfWicketsRow(owner, owner.homeFallTable,
                owner.scorecard.getHome());
        ScoreCard.addBattingRows(owner, owner.awayBattingTable,
                owner.scorecard.getAway());
        ScoreCard.addBowlingRows(owner, owner.awayBowlingTable,
                owner.scorecard.getAway());
        ScoreCard.addFallOfWicketsRow(owner, owner.awayFallTable,
                owner.scorecard.getAway());

        // The home tab is shown only after all six tables are filled.
        ScoreCard.showHomeTab(owner);
    }

}
