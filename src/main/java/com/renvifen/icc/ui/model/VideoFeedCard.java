/*
 * Video feed entry that holds a key, title, description, video URL, image URL and featured flag,
 * and opens ExpandedVideoPanel; the description has no getter here. getVideoUrl and getImageUrl
 * return separate URLs. loadBitmap uses only the image URL and falls back to lrg_video when the
 * application's image cache has no entry for it.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.ExpandedVideoPanel;

public final class VideoFeedCard implements Card {

    private String key;
    private String title;
    private String description;
    private String videoUrl;
    private String imageUrl;
    /**
     * Fixed at construction and read through isFeatured; nothing here changes it.
     */
    private boolean featured;

    /**
     * Argument order is key, title, description, videoUrl; four adjacent Strings, so a swap still
     * compiles.
     */
    public VideoFeedCard(final String key, final String title,
                         final String description, final String videoUrl,
                         final String imageUrl, final boolean featured) {
        super();

        this.key = key;
        this.title = title;
        this.description = description;
        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
        this.featured = featured;
    }

    @Override
    public Class getPanelClass() {
        return ExpandedVideoPanel.class;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isFeatured() {
        return featured;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * The image URL, not videoUrl, is the cache key. A miss decodes the drawable again on each
     * call, since the result is not cached.
     */
    public Bitmap loadBitmap(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(imageUrl);
        if (bitmap == null) {
            Resources res = context.getResources();
            bitmap = BitmapFactory.decodeResource(res, R.drawable.lrg_video);
        }
        return bitmap;
    }

}
