package com.renvifen.icc.ui;

import android.content.DialogInterface;

/**
 * An onCancelListener attached to the loading dialog in {@link Standing}.
 */
final class StandingCancelListener implements DialogInterface.OnCancelListener {

    final Standing standing;

    /**
     * Constructs an onCancelListener attached to the loading dialog in
     * {@link Standing}.
     * @param standing The {@link Standing}.
     */
    StandingCancelListener(final Standing standing) {
        this.standing = standing;
    }

    /**
     * An onCancelListener attached to the loading dialog in
     * {@link Standing}. Closes the {@link Standing}.
     */
    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancelling the loading dialog closes the whole standing screen, not just the pending
        // load.
        standing.finish();
    }
}
