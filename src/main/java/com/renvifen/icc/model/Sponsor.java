/*
 * Adds no state or behaviour of its own: it passes its four strings straight to Banner, with
 * description in Banner's last position.
 */
package com.renvifen.icc.model;

/**
 * One award: title, caption, image and description (the API's "content").
 */
public final class Sponsor extends Banner {

    public Sponsor(final String title, final String caption,
                   final String imageUrl, final String description) {
        super(title, caption, imageUrl, description);
    }
}
