package com.renvifen.icc.ui;

import android.view.View;

/**
 * Switches to the away content via showAwayTab.
 */
final class ScoreCardAwayTabClickListener implements
        View.OnClickListener {

    final ScoreCard owner;

    ScoreCardAwayTabClickListener(ScoreCard activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        ScoreCard.showAwayTab(owner);
    }
}
