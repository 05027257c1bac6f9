/*
 * Blog section card that holds a key, title, integer timestamp, summary, image path, image URL and
 * caption; it opens BlogPanel, and getType tags it BLOG. It replaces SectionCard's null image URL
 * with its own. loadBitmap reads that URL from the application's image cache and decodes lrg_news
 * on a miss, the same fallback that NewsCard and HeadlinesCard use.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.BlogPanel;

public final class BlogCard extends SectionCard {

    protected String key;
    private String caption;
    private String title;
    private Integer timestamp;
    protected String summary;
    private String imageUrl;
    /**
     * Public, so any code can read or change it directly; unlike the other fields, it has no
     * getter.
     */
    public String imagePath;

    /**
     * imagePath comes before imageUrl, and both are Strings, so a call with the two swapped still
     * compiles and loadBitmap then looks up the path in the cache.
     */
    public BlogCard(final String key, final String title,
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
        return BlogPanel.class;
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
        return "BLOG";
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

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
