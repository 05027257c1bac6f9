package com.renvifen.icc.ui;

import android.view.View;

/**
 * An onClickListener attached to the action button in the {@link Stream}.
 */
final class StreamRefreshClickListener implements View.OnClickListener {

    final Stream stream;

    /**
     * Constructs an onClickListener attached to the action button in the
     * {@link Stream}.
     * @param stream The instance of {@link Stream} the listener is
     *               attached to.
     */
    StreamRefreshClickListener(final Stream stream) {
        this.stream = stream;
    }

    /**
     * An onClickListener attached to the action button in the {@link
     * Stream}. Refreshes the stream.
     */
    @Override
    public void onClick(final View v) {
        // The clicked view is ignored. All refresh work is left to loadStream.
        stream.loadStream();
    }
}
