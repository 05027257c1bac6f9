/*
 * Tile subtype that forwards its three strings to Tile and names fixed Hawkeye large and icon
 * drawables, the icon id being nonzero.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class HawkeyeItem extends Tile {
    public HawkeyeItem(String key, String time, String imageUrl) {
        super(key, time, imageUrl);
    }
    
    @Override 
    public final int getImageRes() {
        return R.drawable.lrg_hawkeye;
    }
    
    @Override
    public final int getIconRes() {
        return R.drawable.icn_hawkeye;
    }
}
