/*
 * Tile subtype with fixed standings drawables; since its icon id is nonzero, HomePanelView sets
 * the icon and uses loadDrawable for the background.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class StandingsItem extends Tile {
    public StandingsItem(String key, String time, String imageUrl) {
        super(key, time, imageUrl);
    }
    
    @Override 
    public final int getImageRes() {
        return R.drawable.lrg_standings;
    }
    
    @Override
    public final int getIconRes() {
        return R.drawable.icn_standings;
    }
}
