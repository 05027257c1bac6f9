/*
 * Keeps only the owning ScoreCard activity and passes it to the static ScoreCard.showAwayTab on
 * every click.
 */
package com.renvifen.icc.ui;

import android.view.View;

/**
 * Switches to the away content via showAwayTab.
 */
final class ScoreCardRetryClickListener implements
        View.OnClickListener {

    final ScoreCard owner;

    ScoreCardRetryClickListener(ScoreCard activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        ScoreCard.showAwayTab(owner);
    }
}
