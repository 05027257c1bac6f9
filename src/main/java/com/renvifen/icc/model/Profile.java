/*
 * Keeps a team profile as the API's strings and reads its picture from the application's shared
 * image cache under imageUrl. Nothing here loads the picture, so both image methods behave as if
 * there is no image until the cache holds one.
 */
package com.renvifen.icc.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.renvifen.icc.ApplicationController;

/**
 * One team's profile: id, name, description (the API's "bio"), image and matches played (the
 * API's "previous").
 */
public final class Profile {

    private String id;
    private String name;
    private String description;
    private String imageUrl;
    private String played;

    public Profile(final String id, final String name, final String description,
                   final String imageUrl, final String played) {
        super();

        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.played = played;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getPlayed() {
        return played;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Does the full cache lookup and then drops the bitmap; a caller that also needs the image can
     * call loadBitmap once and test that result for null instead.
     */
    public boolean isImageCached(final Context context) {
        return loadBitmap(context) != null;
    }

    /**
     * The image from the image cache, or null when it is not there yet.
     */
    public Bitmap loadBitmap(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        // Keyed by the URL string exactly as stored. The cast requires the application object to
        // be an ApplicationController.
        return appController.getDataManager().getImageCache().get(imageUrl);
    }

}
