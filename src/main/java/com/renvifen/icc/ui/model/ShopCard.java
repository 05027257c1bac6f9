package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.AudioLivePanelView;

/**
 * Media card tied to AudioLivePanelView; unlike LiveCard it exposes category but not key or
 * summary.
 */
public final class ShopCard extends MediaCard {

    private String key;
    private String title;
    private String summary;
    private String imageUrl;
    private String subtitle;
    private String category;
    private boolean highlighted;

    /**
     * Same argument order as LiveCard: key, subtitle, category, summary, title, then imageUrl.
     */
    public ShopCard(final String key, final String subtitle,
                    final String category, final String summary,
                    final String title, final String imageUrl,
                    final boolean highlighted) {
        super();

        this.key = key;
        this.subtitle = subtitle;
        this.category = category;
        this.summary = summary;
        this.title = title;
        this.imageUrl = imageUrl;
        this.highlighted = highlighted;
    }

    @Override
    public boolean isHighlighted() {
        return highlighted;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public Class getActivityClass() {
        return AudioLivePanelView.class;
    }

    /**
     * Cache lookup by imageUrl; a miss decodes default_thumbnail_left anew each call, shared with
     * LiveCard.
     */
    public Bitmap loadBitmap(final Context context) {
        // The cast throws unless the application context is an ApplicationController.
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getImageManager().getImageCache().getBitmap(imageUrl);
        if (bitmap == null) {
            Resources res = context.getResources();
            bitmap = BitmapFactory.decodeResource(res, R.drawable.default_thumbnail_left);
        }
        return bitmap;
    }

}
