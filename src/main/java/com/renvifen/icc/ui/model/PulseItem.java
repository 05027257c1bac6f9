package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class PulseItem extends Tile {
    /**
     * Arguments reach Tile in this order: image name, headlines link, RSS link.
     */
    public PulseItem(String imageName, String headLinesLink, String rssLink) {
        super(imageName, headLinesLink, rssLink);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.lrg_pulse;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.icn_pulse;
    }

}
