/*
 * Information entry that holds a key, title, subtitle and image URL, and opens AboutPanelView; the
 * subtitle is kept with no getter. loadBitmap fetches the image URL from the application's image
 * cache and decodes lrg_about on a miss, the same drawable AboutCard reports as its large image.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.AboutPanelView;

public final class InfoCard implements Card {

    private String key;
    private String title;
    private String subtitle;
    private String imageUrl;

    public InfoCard(final String key, final String title,
                    final String subtitle, final String imageUrl) {
        super();

        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }

    @Override
    public Class getPanelClass() {
        return AboutPanelView.class;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Each call repeats the cache lookup. When the lookup returns null, a fresh bitmap is decoded
     * from resources and not cached, so every miss decodes again.
     */
    public Bitmap loadBitmap(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(imageUrl);
        if (bitmap == null) {
            Resources res = context.getResources();
            bitmap = BitmapFactory.decodeResource(res, R.drawable.lrg_about);
        }
        return bitmap;
    }

}
