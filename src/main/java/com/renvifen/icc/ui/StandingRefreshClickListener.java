package com.renvifen.icc.ui;

import android.view.View;

/**
 * An onClickListener attached to the action button in the {@link Standing}.
 */
final class StandingRefreshClickListener implements View.OnClickListener {

    final Standing standing;

    /**
     * Constructs an onClickListener attached to the action button.
     * @param standing The {@link Standing}.
     */
    StandingRefreshClickListener(final Standing standing) {
        this.standing = standing;
    }

    /**
     * An onClickListener attached to the action button in the {@link
     * Standing}. Refreshes the standings.
     */
    @Override
    public void onClick(final View v) {
        // The clicked view is ignored. All refresh work is left to loadStandings.
        standing.loadStandings();
    }
}
