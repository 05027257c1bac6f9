/*
 * Forwards each click to the owning ScoreCard activity's refreshScorecard and keeps no state of
 * its own.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class ScoreCardRefreshClickListener implements
        View.OnClickListener {

    final ScoreCard owner;

    ScoreCardRefreshClickListener(ScoreCard activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        owner.refreshScorecard();
    }
}
