/*
 * Abstract base for audio cards: subclasses supply the title, subtitle, key, audio URL and
 * highlight flag, and the image URL stays null unless a subclass overrides it.
 */
package com.renvifen.icc.ui.model;

public abstract class MediaCard implements Card {

    public abstract boolean isHighlighted();

    public abstract String getSubtitle();

    public abstract String getTitle();

    public abstract String getKey();

    /**
     * The item's audio URL.
     */
    public abstract String getMediaUrl();

    @Override
    public String getImageUrl() {
        return null;
    }

}
