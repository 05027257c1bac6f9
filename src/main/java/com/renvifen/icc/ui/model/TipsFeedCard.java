/*
 * Feed item that holds a key, title, type, image URL, highlight flag and media URL; the title and
 * type have no getter here. It implements Card directly rather than MediaCard, so an instanceof
 * MediaCard test is false for it even though it has getMediaUrl and isHighlighted. loadBitmap
 * reads the image URL from the application's image cache and decodes a bundled drawable on a miss.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.HawkeyePanelView;

/**
 * Hawkeye feed card tied to HawkeyePanelView; its fallback image is lrg_tips, as in PredictorCard.
 */
public final class TipsFeedCard implements Card {

    private String key;
    private String title;
    private String imageUrl;
    private String type;
    private String mediaUrl;
    /**
     * Set once by the constructor and returned unchanged by isHighlighted.
     */
    private boolean highlighted;

    /**
     * Argument order ends imageUrl, highlighted, mediaUrl, unlike LiveCard, where mediaUrl is
     * fifth.
     */
    public TipsFeedCard(final String key, final String title,
                        final String type, final String imageUrl,
                        final boolean highlighted, final String mediaUrl) {
        super();

        this.key = key;
        this.title = title;
        this.type = type;
        this.imageUrl = imageUrl;
        this.highlighted = highlighted;
        this.mediaUrl = mediaUrl;
    }

    @Override
    public Class getPanelClass() {
        return HawkeyePanelView.class;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * The decoded fallback is not cached, so each miss decodes it again; the cast needs an
     * ApplicationController application object.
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

}
