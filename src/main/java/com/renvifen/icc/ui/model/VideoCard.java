/*
 * Home-grid tile with the video large image and icon; Tile.createCard builds it for types that
 * contain video but not news, live or hawkeye.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class VideoCard extends Tile {

    public VideoCard(final String key, final String time,
                     final String imageUrl) {
        super(key, time, imageUrl);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.lrg_video;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.icn_video;
    }

}
