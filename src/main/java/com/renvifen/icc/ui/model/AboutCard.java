/*
 * Home-grid tile whose large image and icon are the about drawables; key, time and image URL pass
 * unchanged to Tile's constructor.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class AboutCard extends Tile {

    public AboutCard(final String key, final String time,
                     final String imageUrl) {
        super(key, time, imageUrl);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.lrg_about;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.icn_about;
    }

}
