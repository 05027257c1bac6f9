/*
 * Forwards each click to the owning Polls activity's refreshPolls and keeps no state of its own.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class PollsRefreshClickListener implements View.OnClickListener {

    final Polls owner;

    PollsRefreshClickListener(Polls activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        owner.refreshPolls();
    }
}
