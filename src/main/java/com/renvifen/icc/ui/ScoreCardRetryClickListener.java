package com.renvifen.icc.ui;

import android.view.View;

/**
 * Switches to the away content via showAwayContent.
 */
final class ScoreCardRetryClickListener implements
        View.OnClickListener {

    final ScoreCard owner;

    ScoreCardRetryClickListener(ScoreCard activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        owner.showAwayContent();
    }
}
