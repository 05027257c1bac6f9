/*
 * Tile subtype whose large drawable is home_audio_default and whose nonzero icon id leads
 * HomePanelView to use the drawable from loadDrawable.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class HomeItem extends Tile {
    public HomeItem(String key, String time, String imageUrl) {
        super(key, time, imageUrl);
    }
    
    @Override 
    public final int getImageRes() {
        return R.drawable.home_audio_default;
    }
    
    @Override
    public final int getIconRes() {
        return R.drawable.icn_home;
    }
}
