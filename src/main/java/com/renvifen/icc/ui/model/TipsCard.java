/*
 * Home-grid tile with the tips large image and icon; Tile.createCard builds it for types that
 * contain tips and none of the keywords tested before it.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class TipsCard extends Tile {

    public TipsCard(final String key, final String time,
                    final String imageUrl) {
        super(key, time, imageUrl);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.lrg_tips;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.icn_tips;
    }

}
