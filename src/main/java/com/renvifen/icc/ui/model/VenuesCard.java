/*
 * Home-grid tile with the venues large image and icon; Tile's constructor handles the key, time
 * string and image URL.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class VenuesCard extends Tile {

    public VenuesCard(final String key, final String time,
                      final String imageUrl) {
        super(key, time, imageUrl);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.lrg_venues;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.icn_venues;
    }

}
