package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class StatsItem extends Tile {
    /**
     * Same argument layout as MatchesItem: key and time, then the image URL.
     */
    public StatsItem(String key, String time, String imageUrl) {
        super(key, time, imageUrl);
    }
    
    @Override 
    public final int getImageRes() {
        return R.drawable.lrg_matches; // reuses the matches background
    }
    
    @Override
    public final int getIconRes() {
        return R.drawable.icn_stats;
    }
}
