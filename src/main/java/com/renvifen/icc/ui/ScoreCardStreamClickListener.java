package com.renvifen.icc.ui;

import android.view.View;

/**
 * Shows the loading dialog, calls insertStream on all six scorecard tables, then reloads the
 * scorecard.
 */
final class ScoreCardStreamClickListener implements View.OnClickListener {

    final ScoreCard owner;

    ScoreCardStreamClickListener(ScoreCard activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {

        owner.showLoading("loading stream", owner.cancelListener);
        // These are the tables that ScoreCardUpdateTask looked up, so that task must have run
        // first.
        ScoreCard.insertStream(owner.homeBattingTable);
        ScoreCard.insertStream(owner.awayBattingTable);
        ScoreCard.insertStream(owner.homeBowlingTable);
        ScoreCard.insertStream(owner.awayBowlingTable);
        ScoreCard.insertStream(owner.homeFallTable);
        ScoreCard.insertStream(owner.awayFallTable);
        owner.loadScorecard();
    }
}
