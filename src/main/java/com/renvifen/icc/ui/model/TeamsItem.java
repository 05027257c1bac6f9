/*
 * Tile subtype that hands its arguments to Tile unchanged and supplies fixed teams large and icon
 * drawable ids to HomePanelView.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class TeamsItem extends Tile {
    public TeamsItem(String key, String time, String imageUrl) {
        super(key, time, imageUrl);
    }
    
    @Override 
    public final int getImageRes() {
        return R.drawable.lrg_teams;
    }
    
    @Override
    public final int getIconRes() {
        return R.drawable.icn_teams;
    }
}
