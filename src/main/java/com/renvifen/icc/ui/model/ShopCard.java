/*
 * Audio item built from a key, subtitle, title, summary, audio URL, image URL and highlight flag.
 * It implements all five abstract MediaCard getters and replaces MediaCard's null image URL with
 * its own. loadBitmap reads that URL from the application's image cache and decodes
 * default_thumbnail_left when the lookup misses, the same fallback LiveCard uses.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.AudioLivePanelView;

/**
 * Media card tied to AudioLivePanelView; unlike LiveCard it does not expose summary.
 */
public final class ShopCard extends MediaCard {

    private String key;
    private String title;
    private String summary;
    private String imageUrl;
    private String subtitle;
    private String mediaUrl;
    /**
     * Set only in the constructor; isHighlighted returns it unchanged.
     */
    private boolean highlighted;

    /**
     * Same argument order as LiveCard: key, subtitle, title, summary, mediaUrl (the audio URL),
     * then imageUrl.
     */
    public ShopCard(final String key, final String subtitle,
                    final String title, final String summary,
                    final String mediaUrl, final String imageUrl,
                    final boolean highlighted) {
        super();

        // The fields are assigned in a different order from the parameters. Each takes the
        // argument with its own name, so the order has no effect.
        this.key = key;
        this.subtitle = subtitle;
        this.mediaUrl = mediaUrl;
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

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getMediaUrl() {
        return mediaUrl;
    }

    @Override
    public Class getPanelClass() {
        return AudioLivePanelView.class;
    }

    /**
     * The cast fails unless the application object is an ApplicationController. A miss decodes the
     * drawable again each time, since nothing caches the fallback.
     */
    public Bitmap loadBitmap(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(imageUrl);
        if (bitmap == null) {
            Resources res = context.getResources();
            bitmap = BitmapFactory.decodeResource(res, R.drawable.default_thumbnail_left);
        }
        return bitmap;
    }

}
