package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

/**
 * Standings tile with fixed drawables; the arguments go to Tile as given.
 */
public final class StandingsItem extends Tile {
    public StandingsItem(String title, String label, String link) {
        super(title, label, link);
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
