/*
 * Tile subtype that passes key, time and image URL to Tile and reports icon id 0, so HomePanelView
 * hides the icon and shows lrg_facebook instead.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class FacebookItem extends Tile {
    public FacebookItem(String key, String time, String imageUrl) {
        super(key, time, imageUrl);
    }
    
    @Override 
    public final int getImageRes() {
        return R.drawable.lrg_facebook;
    } 

    @Override
    public final int getIconRes() {
        return 0;
    }
}
