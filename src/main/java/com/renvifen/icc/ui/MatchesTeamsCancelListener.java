/*
 * Finishes the MatchesTeams activity when its dialog is cancelled, so backing out of loading
 * closes the screen.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;

final class MatchesTeamsCancelListener implements DialogInterface.OnCancelListener {

    final MatchesTeams owner;

    MatchesTeamsCancelListener(MatchesTeams activity) {
        owner = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        owner.finish();
    }
}
