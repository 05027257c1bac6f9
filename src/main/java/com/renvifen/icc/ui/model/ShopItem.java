package com.renvifen.icc.ui.model;

import com.renvifen.icc.R;

public final class ShopItem extends Tile {
    /**
     * Title, image and link are passed to Tile in that order, unchanged.
     */
    public ShopItem(String title, String image, String link) {
        super(title, image, link);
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
