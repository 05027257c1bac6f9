/*
 * Home-grid tile with the awards large image and icon; Tile parses the time string and keeps the
 * image URL.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class AwardsCard extends Tile {

    public AwardsCard(final String key, final String time,
                      final String imageUrl) {
        super(key, time, imageUrl);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.lrg_awards;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.icn_awards;
    }

}
