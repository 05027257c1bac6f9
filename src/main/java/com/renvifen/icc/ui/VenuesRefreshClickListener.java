package com.renvifen.icc.ui;

import android.view.View;

/**
 * An onClickListener attached to the action button in the {@link
 * Venues}.
 */
final class VenuesRefreshClickListener implements View.OnClickListener {

    final Venues venues;

    /**
     * Constructs an onClickListener attached to the action button in the
     * {@link Venues}.
     * @param venues The instance of {@link Venues} the listener is attached
     *               to.
     */
    VenuesRefreshClickListener(final Venues venues) {
        this.venues = venues;
    }

    /**
     * An onClickListener attached to the action button in the {@link
     * Venues}. Refreshes the venues.
     */
    @Override
    public void onClick(final View v) {
        // The clicked view is ignored. All refresh work is left to loadData.
        venues.loadData();
    }
}
