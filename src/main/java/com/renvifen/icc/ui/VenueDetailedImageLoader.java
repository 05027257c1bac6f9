package com.renvifen.icc.ui;

import android.view.View;
import android.widget.ImageView;

import com.renvifen.icc.R;

/**
 * A Runnable called by the {@link VenueDetailed} in order to display the
 * associated image.
 */
final class VenueDetailedImageLoader implements Runnable {

    final VenueDetailed venueDetailed;

    VenueDetailedImageLoader(final VenueDetailed venueDetailed) {
        this.venueDetailed = venueDetailed;
    }

    /**
     * A Runnable called by the {@link VenueDetailed} in order to display
     * the associated image, and make it visible.
     */
    @Override
    public void run() {
        final ImageView img = (ImageView) venueDetailed.findViewById(R.id.image_image);
        img.setImageBitmap(venueDetailed.venue.getImage(venueDetailed));
        // The view is made visible only after its bitmap is set. This touches views, so it must
        // run on the UI thread.
        img.setVisibility(View.VISIBLE);
    }
}
