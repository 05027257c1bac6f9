package com.renvifen.icc.ui;

import android.content.DialogInterface;

/**
 * An onCancelListener attached to the loading dialog in {@link
 * TipExpanded}.
 */
final class TipExpandedCancelListener implements DialogInterface.OnCancelListener {

    final TipExpanded tipExpanded;

    /**
     * Constructs an onCancelListener attached to the loading dialog in
     * {@link TipExpanded}.
     * @param tipExpanded The instance of {@link TipExpanded} the listener
     *              is attached to.
     */
    TipExpandedCancelListener(final TipExpanded tipExpanded) {
        this.tipExpanded = tipExpanded;
    }

    /**
     * An onCancelListener attached to the loading dialog in {@link
     * TipExpanded}. Closes the {@link TipExpanded}.
     */
    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancelling the loading dialog closes the whole tip screen, not just the pending load.
        tipExpanded.finish();
    }
}
