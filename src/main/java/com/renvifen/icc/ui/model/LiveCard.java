/*
 * Live audio item that extends MediaCard and opens AudioInterviewPanelView. It returns its own
 * image URL in place of MediaCard's null default. It answers MediaCard's title, subtitle, key,
 * audio URL and highlight getters from the constructor's values, and adds getSummary. loadBitmap
 * reads the image URL from the application's image cache and decodes default_thumbnail_left on a
 * miss, the same fallback ShopCard uses.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.AudioInterviewPanelView;

public final class LiveCard extends MediaCard {

    private String key;
    private String title;
    private String summary;
    private String imageUrl;
    private String subtitle;
    private String mediaUrl;
    /**
     * Set once by the constructor and returned by isHighlighted; nothing in this class changes it.
     */
    private boolean highlighted;


    /**
     * Argument order is key, subtitle (the type), title, summary, then the audio URL, kept in
     * mediaUrl; all Strings, as parseLiveItems passes them.
     */
    public LiveCard(final String key, final String subtitle,
                    final String title, final String summary,
                    final String mediaUrl, final String imageUrl,
                    final boolean highlighted) {
        super();

        this.key = key;
        this.subtitle = subtitle;
        this.mediaUrl = mediaUrl;
        this.summary = summary;
        this.title = title;
        this.imageUrl = imageUrl;
        this.highlighted = highlighted;
    }

    @Override
    public Class getPanelClass() {
        return AudioInterviewPanelView.class;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean isHighlighted() {
        return highlighted;
    }

    public String getKey() {
        return key;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public String getMediaUrl() {
        return mediaUrl;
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
            bitmap = BitmapFactory.decodeResource(res, R.drawable.default_thumbnail_left);
        }
        return bitmap;
    }

}
