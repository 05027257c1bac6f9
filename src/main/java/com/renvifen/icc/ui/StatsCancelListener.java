package com.renvifen.icc.ui;

import android.content.DialogInterface;

/**
 * An onCancelListener attached to the loading dialog in {@link Stats}.
 */
final class StatsCancelListener implements DialogInterface.OnCancelListener {

    final Stats stats;

    /**
     * Constructs an onCancelListener attached to the loading dialog in
     * {@link Stats}.
     * @param stats The instance of {@link Stats} the listener is attached
     *              to.
     */
    StatsCancelListener(final Stats stats) {
        this.stats = stats;
    }

    /**
     * An onCancelListener attached to the loading dialog in {@link Stats}.
     * Closes the {@link Stats}.
     */
    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancelling the loading dialog closes the whole stats screen, not just the pending load.
        stats.finish();
    }
}
