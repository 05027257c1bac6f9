/*
 * Tile subtype with fixed large and icon drawables; its nonzero icon id makes HomePanelView show
 * the icon over the drawable from loadDrawable.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class GalleryItem extends Tile {
    public GalleryItem(String key, String time, String imageUrl) {
        super(key, time, imageUrl);
    }

    @Override 
    public final int getImageRes() {
        return R.drawable.lrg_gallery;
    }
    
    @Override
    public final int getIconRes() {
        return R.drawable.icn_gallery;
    }
}
