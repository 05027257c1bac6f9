/*
 * A Banner subclass that adds nothing, so a venue is built and read exactly like an about entry
 * and uses the same image-cache lookup.
 */
package com.renvifen.icc.model;

/**
 * One venue: title, caption, image and description (the API's "content").
 */
public final class Feature extends Banner {

    public Feature(final String title, final String caption,
                   final String imageUrl, final String description) {
        super(title, caption, imageUrl, description);
    }
}
