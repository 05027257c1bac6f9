/*
 * Video list entry that holds a key, title, subtitle, image URL and premium string, and opens
 * VideoPanel; the subtitle and premium string are stored with no getter here. loadBitmap reads the
 * image URL from the application's image cache and decodes lrg_video when the entry is absent.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.panel.VideoPanel;

public final class VideoListCard implements Card {

    private String key;
    private String title;
    private String imageUrl;
    private String subtitle;
    private String premium;

    /**
     * The arguments run key, title, subtitle, imageUrl, premium, all Strings, so a misordered call
     * still compiles. A wrong first argument changes what getMediaUrl returns.
     */
    public VideoListCard(final String key, final String title,
                         final String subtitle, final String imageUrl,
                         final String premium) {
        super();

        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.premium = premium;
    }

    @Override
    public Class getPanelClass() {
        return VideoPanel.class;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The list's id (the parser passes it first); VideoExpanded builds the list's URL from it.
     */
    public String getMediaUrl() {
        return key;
    }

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
