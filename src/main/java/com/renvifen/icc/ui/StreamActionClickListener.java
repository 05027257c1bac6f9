package com.renvifen.icc.ui;

import android.view.View;

/**
 * An onClickListener used by the {@link Stream}.
 */
final class StreamActionClickListener implements View.OnClickListener {

    final Stream stream;

    /**
     * Constructs an onClickListener used by the {@link Stream}.
     */
    StreamActionClickListener(final Stream stream) {
        this.stream = stream;
    }

    /**
     * An onClickListener used by the {@link Stream}. Loads the stream.
     */
    @Override
    public void onClick(final View v) {
        // The clicked view is ignored. Every click calls loadStream again.
        stream.loadStream();
    }
}
