/*
 * Finishes the OneTeamPlayers activity when its progress dialog is cancelled, which closes the
 * players screen.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;

final class OneTeamPlayersCancelListener
        implements DialogInterface.OnCancelListener {

    final OneTeamPlayers owner;

    OneTeamPlayersCancelListener(OneTeamPlayers activity) {
        owner = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        owner.finish();
    }
}
