package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ui.model.VenuesListCard;
import com.renvifen.icc.ui.panel.PanelClickListener;

/**
 * A listener attached to the items in the list of venues.
 */
final class VenuesItemClickListener implements PanelClickListener {

    final Venues venues;

    /**
     * Constructs a listener attached to one item.
     * @param venues The instance of {@link Venues} the listener is attached
     *               to.
     */
    VenuesItemClickListener(final Venues venues) {
        this.venues = venues;
    }

    /**
     * A listener attached to one venue of the {@link Venues}. Starts the
     * activity, {@link VenueDetailed}, giving information about this venue.
     * @see VenueDetailed
     */
    @Override
    public void onPanelClick(final int position) {
        // The position indexes venues.items. Entries must be VenuesListCard or the cast throws.
        final VenuesListCard currentVenue = (VenuesListCard) venues.items.get(position);
        final Intent intent = new Intent(venues, VenueDetailed.class);
        // The "id" extra carries the card's own id, not the list position.
        intent.putExtra("id", currentVenue.getKey());
        venues.startActivity(intent);
    }
}
