package com.renvifen.icc.ui;

import android.view.View;

/**
 * Shows the loading dialog, calls clearTable on all six scorecard tables, then reloads the
 * scorecard.
 */
final class ScoreCardStreamClickListener implements View.OnClickListener {

    final ScoreCard owner;

    ScoreCardStreamClickListener(ScoreCard activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {

        owner.showCancelableProgress("loading stream", owner.cancelListener);
        // These are the tables that ScoreCardUpdateTask looked up, so that task must have run
        // first.
        ScoreCard.clearTable(owner.homeBattingTable);
        ScoreCard.clearTable(owner.awayBattingTable);
        ScoreCard.clearTable(owner.homeBowlingTable);
        ScoreCard.clearTable(owner.awayBowlingTable);
        ScoreCard.clearTable(owner.homeFallTable);
        ScoreCard.clearTable(owner.awayFallTable);
        owner.loadScorecard();
    }
}
