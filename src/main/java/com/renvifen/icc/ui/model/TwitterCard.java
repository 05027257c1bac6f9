/*
 * Home-grid tile with the twitter large image; getIconRes returns 0 where the other tiles return a
 * drawable id.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class TwitterCard extends Tile {

    public TwitterCard(final String key, final String time,
                          final String imageUrl) {
        super(key, time, imageUrl);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.lrg_twitter;
    }

    @Override
    public final int getIconRes() {
        return 0;
    }

}
