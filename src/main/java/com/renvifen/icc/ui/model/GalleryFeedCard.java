/*
 * Gallery photo entry with a thumbnail URL and a full-size URL, which opens
 * GalleryExpandedPanelView. Both URLs are keys into the same application image cache. loadBitmap
 * reads the thumbnail entry and decodes lrg_gallery on a miss, while loadFullImage and
 * hasFullImage read the full-size entry. Each method repeats its own lookup, and the card itself
 * holds no bitmap.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.GalleryExpandedPanelView;

public final class GalleryFeedCard implements Card {

    private String key;
    private String fullImageUrl;
    private String imageUrl;
    private String subtitle;

    /**
     * fullImageUrl is the second argument and imageUrl the third, both Strings. Swapping them
     * still compiles, but loadBitmap then returns the full image and the full-image methods read
     * the thumbnail.
     */
    public GalleryFeedCard(final String key, final String fullImageUrl,
                           final String imageUrl, final String subtitle) {
        super();

        this.key = key;
        this.fullImageUrl = fullImageUrl;
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public Class getPanelClass() {
        return GalleryExpandedPanelView.class;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * The cast requires the application object to be an ApplicationController; a decoded fallback
     * is not stored back into the cache.
     */
    public Bitmap loadBitmap(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(imageUrl);
        if (bitmap == null) {
            Resources res = context.getResources();
            bitmap = BitmapFactory.decodeResource(res, R.drawable.lrg_gallery);
        }
        return bitmap;
    }

    /**
     * Uses the full image's URL as the image cache key. Returns null on a miss, with no fallback
     * image.
     */
    public Bitmap loadFullImage(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(fullImageUrl);
        return bitmap;
    }

    /**
     * Same lookup as loadFullImage, reduced to whether an entry exists.
     */
    public boolean hasFullImage(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(fullImageUrl);
        return (bitmap != null);
    }

}
