package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class MatchesItem extends Tile {
    /**
     * Arguments reach Tile in this order: key, time, image URL.
     */
    public MatchesItem(String key, String time, String imageUrl) {
        super(key, time, imageUrl);
    }
    
    @Override 
    public final int getImageRes() {
        return R.drawable.lrg_matches;
    }
    
    @Override
    public final int getIconRes() {
        return R.drawable.icn_matches;
    }
}
