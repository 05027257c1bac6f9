package com.renvifen.icc.ui;

import android.content.DialogInterface;

/**
 * An onCancelListener attached to the loading dialog in {@link Stream}.
 */
final class StreamCancelListener implements DialogInterface.OnCancelListener {

    final Stream stream;

    /**
     * Constructs an onCancelListener attached to the loading dialog in
     * {@link Stream}.
     * @param stream The instance of {@link Stream} the listener is attached
     *               to.
     */
    StreamCancelListener(final Stream stream) {
        this.stream = stream;
    }

    /**
     * An onCancelListener attached to the loading dialog in {@link
     * Stream}. Closes the {@link Stream}.
     */
    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancelling the loading dialog closes the whole stream screen, not just the pending load.
        stream.finish();
    }
}
