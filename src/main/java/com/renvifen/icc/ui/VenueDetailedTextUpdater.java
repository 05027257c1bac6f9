package com.renvifen.icc.ui;

import android.text.Html;
import android.widget.TextView;

import com.renvifen.icc.R;

/**
 * A Runnable called by the {@link VenueDetailed} in order to display the
 * associated overlay text.
 */
final class VenueDetailedTextUpdater implements Runnable {

    final VenueDetailed venueDetailed;

    VenueDetailedTextUpdater(final VenueDetailed venueDetailed) {
        this.venueDetailed = venueDetailed;
    }

    /**
     * A Runnable called by the {@link VenueDetailed} in order to display
     * the associated overlay text.
     */
    @Override
    public void run() {
        ((TextView) venueDetailed.findViewById(R.id.venue_title)).setText(venueDetailed.venue.getTitle());
        ((TextView) venueDetailed.findViewById(R.id.text_caption)).setText(venueDetailed.venue.getCaption());
        // The description is parsed as HTML, so its markup is rendered instead of shown as text.
        ((TextView) venueDetailed.findViewById(R.id.text_desc)).setText(Html.fromHtml(venueDetailed.venue.getDescription()));
        // The image load starts only after title, caption and description are set, so the text
        // does not wait for a download. This touches views, so it must run on the UI thread.
        venueDetailed.loadVenueImage();
    }
}
