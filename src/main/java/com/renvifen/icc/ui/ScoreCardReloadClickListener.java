package com.renvifen.icc.ui;

import android.view.View;

/**
 * Calls only showHomeTab; no new scorecard data is requested here.
 */
final class ScoreCardReloadClickListener implements
        View.OnClickListener {

    final ScoreCard owner;

    ScoreCardReloadClickListener(ScoreCard activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        ScoreCard.showHomeTab(owner);
    }
}
