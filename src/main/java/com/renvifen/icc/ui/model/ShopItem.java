package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class ShopItem extends Tile {
    /**
     * Key, time and image URL are passed to Tile in that order, unchanged.
     */
    public ShopItem(String key, String time, String imageUrl) {
        super(key, time, imageUrl);
    }

    @Override
    public final int getImageRes() {
        return R.drawable.lrg_shop;
    }
    
    @Override
    public final int getIconRes() {
        return R.drawable.icn_shop;
    }
}
