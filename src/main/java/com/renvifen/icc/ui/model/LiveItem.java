package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class LiveItem extends Tile {
    /**
     * Holds the first constructor argument so getTitle can return it without asking Tile.
     */
    String title;
    
    public LiveItem(String title, String label, String description) {
        super(title, label, description);
        this.title = title;
    }
    
    public final String getTitle() {
        return title;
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
