/*
 * Finishes the OneTeam activity when its progress dialog is cancelled, which closes the team
 * screen.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;

final class OneTeamCancelListener implements DialogInterface.OnCancelListener {

    final OneTeam owner;

    OneTeamCancelListener(OneTeam activity) {
        owner = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        owner.finish();
    }
}
