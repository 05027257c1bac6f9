package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.GalleryExpandedPanelView;

/**
 * Expanded gallery card tied to GalleryExpandedPanelView; imageUrl comes before subtitle in the
 * constructor.
 */
public final class GalleryFeedCard implements Card {

    private String key;
    private String title;
    private String imageUrl;
    private String subtitle;

    public GalleryFeedCard(final String key, final String title,
                           final String imageUrl, final String subtitle) {
        super();

        this.key = key;
        this.title = title;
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

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Cache lookup by imageUrl; a miss decodes lrg_gallery anew on each call.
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
     * Uses the title, which holds the full image's URL, as the image cache key. Returns null on a
     * miss, with no fallback image.
     */
    public Bitmap loadTitleBitmap(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(title);
        return bitmap;
    }

    /**
     * Same title-keyed lookup as loadTitleBitmap, reduced to whether an entry exists.
     */
    public boolean hasTitleBitmap(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(title);
        return (bitmap != null);
    }

}
