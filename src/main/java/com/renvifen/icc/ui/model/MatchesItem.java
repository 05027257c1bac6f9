package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class MatchesItem extends Tile {
    /**
     * Arguments reach Tile in this order: table link, schedule link, competition title.
     */
    public MatchesItem(String tableLink, String scheduleLink, String competitionTitle) {
        super(tableLink, scheduleLink, competitionTitle);
    }
    
    @Override 
    public final int getImageRes() {
        return R.drawable.lrg_matches;
    }
    
    @Override
    public final int getIconRes() {
        return R.drawable.icn_matches;
    }
}
