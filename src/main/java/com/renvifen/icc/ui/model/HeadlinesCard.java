/*
 * Section card that getType tags HEADLINES, with the same seven fields and constructor order as
 * NewsCard and BlogCard. It replaces SectionCard's null image URL with its own. loadBitmap reads
 * that URL from the application's image cache and decodes the lrg_news drawable when the entry is
 * missing.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.NewsPanelView;

/**
 * Headline section card whose panel class is NewsPanelView, while NewsCard returns NewsPanel.
 */
public final class HeadlinesCard extends SectionCard {

    protected String key;
    private String caption;
    private String title;
    private Integer timestamp;
    protected String summary;
    private String imageUrl;
    /**
     * Public, so other code can set it directly; no getter returns it, and loadBitmap uses
     * imageUrl, not this path.
     */
    public String imagePath;

    /**
     * The timestamp is a boxed Integer, so it can be null. imagePath comes before imageUrl, so
     * passing the two Strings swapped compiles without any warning.
     */
    public HeadlinesCard(final String key, final String title,
                         final Integer timestamp, final String summary,
                         final String imagePath, final String imageUrl,
                         final String caption) {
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
        return NewsPanelView.class;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public String getCaption() {
        return caption;
    }

    @Override
    public String getType() {
        return "HEADLINES";
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * On a cache miss the drawable is decoded again on each call. The cast fails if the
     * application object is not an ApplicationController.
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
