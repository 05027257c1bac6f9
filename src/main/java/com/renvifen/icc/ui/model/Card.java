package com.renvifen.icc.ui.model;

/**
 * Every shown implementation returns a fixed panel class; image URL may be null.
 */
public interface Card {

    /**
     * May return null: SectionCard, MediaCard and PollCard default to null.
     */
    String getImageUrl();

    Class getPanelClass();

}
