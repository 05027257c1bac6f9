/*
 * Venue list entry that holds a key, title, subtitle and image URL, and opens VenuePanel; the
 * subtitle has no getter. loadBitmap looks the image URL up in the application's shared image
 * cache. When the lookup returns null, it decodes the lrg_venues drawable, which VenuesCard also
 * reports as its large image.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.VenuePanel;

public final class VenuesListCard implements Card {

    private String key;
    private String title;
    private String imageUrl;
    private String subtitle;

    public VenuesListCard(final String key, final String title,
                          final String subtitle, final String imageUrl) {
        super();

        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }

    @Override
    public Class getPanelClass() {
        return VenuePanel.class;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each miss decodes the drawable again because the fallback is not written back; the cast
     * needs an ApplicationController application object.
     */
    public Bitmap loadBitmap(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(imageUrl);
        if (bitmap == null) {
            Resources res = context.getResources();
            bitmap = BitmapFactory.decodeResource(res, R.drawable.lrg_venues);
        }
        return bitmap;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

}
