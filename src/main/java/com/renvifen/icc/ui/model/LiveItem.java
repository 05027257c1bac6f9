package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class LiveItem extends Tile {
    /**
     * Holds the first constructor argument so getKey can return it without asking Tile.
     */
    String key;
    
    public LiveItem(String key, String time, String imageUrl) {
        super(key, time, imageUrl);
        this.key = key;
    }
    
    public final String getKey() {
        return key;
    }
    
    @Override 
    public final int getImageRes() {
        return R.drawable.lrg_live;
    }
    
    @Override
    public final int getIconRes() {
        return R.drawable.icn_live;
    }
}
