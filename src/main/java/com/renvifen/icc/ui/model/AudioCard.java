/*
 * Home-grid tile that reports the audio large image and icon; Tile.createCard returns it for types
 * that contain audio but none of the keywords tested before it.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class AudioCard extends Tile {

    public AudioCard(final String key, final String time,
                     final String imageUrl) {
        super(key, time, imageUrl);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.lrg_audio;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.icn_audio;
    }

}
