package com.renvifen.icc.ui;

import android.content.DialogInterface;

/** Listener instance for when the loading dialog is cancelled. Finishes the
 * MatchFixtures activity.
 *
 */
final class MatchFixturesCancelListener implements DialogInterface.OnCancelListener {

    final MatchFixtures owner;

    MatchFixturesCancelListener(MatchFixtures activity) {
        owner = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling the dialog closes the whole fixtures screen, not just the dialog.
        owner.finish();
    }
}
