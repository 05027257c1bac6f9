/*
 * Tile subtype passing key, time and image URL straight to Tile; its nonzero icon id makes
 * HomePanelView show the news icon.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class NewsItem extends Tile {
    public NewsItem(String key, String time, String imageUrl) {
        super(key, time, imageUrl);
    }
    
    @Override
    public final int getImageRes() {
        return R.drawable.lrg_news;
    }
    
    @Override
    public final int getIconRes() {
        return R.drawable.icn_news;
    }

}
