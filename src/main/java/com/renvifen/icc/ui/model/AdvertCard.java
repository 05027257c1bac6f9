/*
 * Card that holds only an image URL and opens AdvertPanelView; Tile.createCard builds it when the
 * type contains advert and none of the keywords tested before it.
 */
package com.renvifen.icc.ui.model;

import com.renvifen.icc.ui.panel.AdvertPanelView;

public final class AdvertCard implements Card {

    private String imageUrl;

    public AdvertCard(final String imageUrl) {
        super();
        this.imageUrl = imageUrl;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public Class getPanelClass() {
        return AdvertPanelView.class;
    }

}
