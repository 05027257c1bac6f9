package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class StatsItem extends Tile {
    /**
     * Same argument layout as MatchesItem: two links, then the competition title.
     */
    public StatsItem(String batLink, String bowlLink, String competitionTitle) {
        super(batLink, bowlLink, competitionTitle);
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
