/*
 * Holds four strings, each set once in the constructor. Its image is looked up in the
 * application's ApiClient image cache, keyed by imageUrl, rather than stored on the object.
 * Feature extends it without changes.
 */
package com.renvifen.icc.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.renvifen.icc.ApplicationController;

/**
 * One about entry: title, caption, image and description (the API's "content"). An award
 * (Sponsor) and a venue (Feature) are made of the same parts.
 */
public class Banner {

    private String title;
    private String caption;
    private String imageUrl;
    private String description;

    /**
     * The order is title, caption, image URL, description; all four are Strings, so swapped
     * arguments still compile.
     */
    public Banner(final String title, final String caption,
                  final String imageUrl, final String description) {
        super();

        this.title = title;
        this.caption = caption;
        this.imageUrl = imageUrl;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasCachedImage(final Context context) {
        // Each call does a fresh cache lookup, so the same banner can answer false now and true
        // once the image has been stored.
        return getImage(context) != null;
    }

    /**
     * The image from the image cache, or null when it is not there yet.
     */
    public Bitmap getImage(final Context context) {
        // The cast requires the application to be ApplicationController; any other Application
        // class throws ClassCastException here.
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        // getDataManager is null before ApplicationController.onCreate runs, so this must not be
        // called earlier.
        return appController.getDataManager().getImageCache().get(imageUrl);
    }

}
