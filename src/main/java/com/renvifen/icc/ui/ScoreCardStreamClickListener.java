package com.renvifen.icc.ui;

import android.view.View;

/**
 * Shows the loading dialog, calls clearTable on all six scorecard tables once they have been
 * looked up, then reloads the scorecard.
 */
final class ScoreCardStreamClickListener implements View.OnClickListener {

    final ScoreCard owner;

    ScoreCardStreamClickListener(ScoreCard activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {

        owner.showCancelableProgress("loading stream", owner.cancelListener);
        // These are the tables that ScoreCardUpdateTask looked up; until it has run (a failed
        // first load) they are null and there is nothing to clear.
        if (owner.homeBattingTable != null) {
            ScoreCard.clearTable(owner.homeBattingTable);
            ScoreCard.clearTable(owner.homeFallTable);
            ScoreCard.clearTable(owner.homeBowlingTable);
            ScoreCard.clearTable(owner.awayBattingTable);
            ScoreCard.clearTable(owner.awayFallTable);
            ScoreCard.clearTable(owner.awayBowlingTable);
        }
        owner.loadScorecard();
    }
}
