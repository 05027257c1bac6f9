/*
 * Award list entry that holds a key, title, subtitle and image URL, and opens AwardsPanelView.
 * loadBitmap looks the image URL up in the application's shared image cache and decodes the
 * bundled lrg_awards drawable when the lookup returns null. The subtitle is stored, but nothing
 * here returns it.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.AwardsPanelView;

public final class AwardsListCard implements Card {

    private String key;
    private String title;
    private String imageUrl;
    private String subtitle;

    public AwardsListCard(final String key, final String title,
                          final String subtitle, final String imageUrl) {
        super();

        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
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
     * The cast throws ClassCastException unless the application object is an
     * ApplicationController. On a miss the drawable is decoded again on every call, because the
     * result is not put into the cache.
     */
    public Bitmap loadBitmap(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(imageUrl);
        if (bitmap == null) {
            Resources res = context.getResources();
            bitmap = BitmapFactory.decodeResource(res, R.drawable.lrg_awards);
        }
        return bitmap;
    }

    @Override
    public Class getPanelClass() {
        return AwardsPanelView.class;
    }

}
