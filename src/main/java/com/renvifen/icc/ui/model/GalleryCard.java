/*
 * Gallery entry that holds a key, title, image URL and subtitle, and opens GalleryPanelView; the
 * subtitle is stored with no getter. loadBitmap asks the application's image cache for the image
 * URL and decodes lrg_gallery when nothing is cached, the same fallback GalleryFeedCard uses for
 * its thumbnail.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.GalleryPanelView;

public final class GalleryCard implements Card {

    private String key;
    private String title;
    private String imageUrl;
    private String subtitle;

    /**
     * Takes imageUrl before subtitle, the reverse of AwardsListCard and InfoCard. Both are
     * Strings, so a mix-up still compiles and the cache is then queried with the subtitle.
     */
    public GalleryCard(final String key, final String title,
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
        return GalleryPanelView.class;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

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

}
