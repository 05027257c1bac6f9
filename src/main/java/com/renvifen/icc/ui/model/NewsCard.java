/*
 * News section card that getType tags NEWS and that opens NewsPanel. It holds a key, title,
 * integer timestamp, summary, image path, image URL and caption. Its image URL replaces
 * SectionCard's null default. loadBitmap reads that URL from the application's shared image cache
 * and decodes lrg_news when the lookup returns null.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.NewsPanel;

public final class NewsCard extends SectionCard {

    protected String key;
    private String caption;
    private String title;
    private Integer timestamp;
    protected String summary;
    private String imageUrl;
    /**
     * Public, and not used by this class's methods; loadBitmap queries imageUrl, not this path.
     */
    public String imagePath;

    /**
     * Same argument order as BlogCard and HeadlinesCard. imagePath and imageUrl are adjacent
     * Strings, so a swap still compiles.
     */
    public NewsCard(final String key, final String title, final Integer timestamp,
                    final String summary, final String imagePath,
                    final String imageUrl, final String caption) {
        super();

        this.key = key;
        this.title = title;
        this.timestamp = timestamp;
        this.summary = summary;
        this.imagePath = imagePath;
        this.caption = caption;
        this.imageUrl = imageUrl;
    }

    @Override
    public Class getPanelClass() {
        return NewsPanel.class;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getCaption() {
        return caption;
    }

    @Override
    public String getType() {
        return "NEWS";
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The decoded fallback is not stored in the cache, so each miss decodes the drawable again.
     */
    public Bitmap loadBitmap(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(imageUrl);
        if (bitmap == null) {
            Resources res = context.getResources();
            bitmap = BitmapFactory.decodeResource(res, R.drawable.lrg_news);
        }
        return bitmap;
    }

}
