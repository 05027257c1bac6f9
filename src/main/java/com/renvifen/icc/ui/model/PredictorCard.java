/*
 * Predictor entry with a key, title, subtitle, image URL and highlight flag, which opens TipPanel;
 * the subtitle and highlight flag are stored with no getter here. loadBitmap reads the image URL
 * from the application's image cache and decodes lrg_tips when no bitmap is cached.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.TipPanel;

public final class PredictorCard implements Card {

    private String key;
    private String title;
    private String subtitle;
    private String imageUrl;
    private boolean highlighted;

    /**
     * Takes subtitle before imageUrl, as AwardsListCard does. Both are Strings, so a swap still
     * compiles and the cache is then queried with the subtitle.
     */
    public PredictorCard(final String key, final String title,
                         final String subtitle, final String imageUrl,
                         final boolean highlighted) {
        super();

        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.highlighted = highlighted;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The fallback bitmap is decoded on each call and never written back to the cache.
     */
    public Bitmap loadBitmap(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(imageUrl);
        if (bitmap == null) {
            Resources res = context.getResources();
            bitmap = BitmapFactory.decodeResource(res, R.drawable.lrg_tips);
        }
        return bitmap;
    }

    @Override
    public Class getPanelClass() {
        return TipPanel.class;
    }

}
