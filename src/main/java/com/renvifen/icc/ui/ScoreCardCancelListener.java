/*
 * Finishes the ScoreCard activity when its progress dialog is cancelled, which closes the
 * scorecard screen.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;

final class ScoreCardCancelListener implements
        DialogInterface.OnCancelListener {

    final ScoreCard owner;

    ScoreCardCancelListener(ScoreCard activity) {
        owner = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        owner.finish();
    }
}
