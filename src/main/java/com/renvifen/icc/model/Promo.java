/*
 * Holds a tip's text and image URL. The two line getters split the stored caption and content on
 * newline each time they are called, and the image is read from the application's shared cache
 * under imageUrl.
 */
package com.renvifen.icc.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.renvifen.icc.ApplicationController;

/**
 * One tip: title, caption (the headlines) and content (the body), one line per headline or
 * paragraph, plus an image.
 */
public final class Promo {

    private String title;
    private String caption;
    private String imageUrl;
    private String content;

    public Promo(final String title, final String caption,
                 final String imageUrl, final String content) {
        super();

        this.title = title;
        this.caption = caption;
        this.imageUrl = imageUrl;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The caption split into lines, e.g. "A\nB" gives "A" and "B".
     */
    public String[] getHeadlines() {
        // String.split drops trailing empty strings, so "A\n" gives just "A", while an empty
        // caption gives one empty line. A null caption throws NullPointerException.
        return caption.split("\n");
    }

    /**
     * The content split into lines.
     */
    public String[] getParagraphs() {
        // The same rules as getHeadlines: "P1\n\nP2" gives "P1", "" and "P2", keeping the blank
        // middle line.
        return content.split("\n");
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImage(final Context context) {
        return getImage(context) != null;
    }

    /**
     * The image from the image cache, or null when it is not there yet.
     */
    public Bitmap getImage(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        return appController.getDataManager().getImageCache().get(imageUrl);
    }

}
