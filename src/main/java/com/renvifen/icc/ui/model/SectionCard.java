package com.renvifen.icc.ui.model;

public abstract class SectionCard implements Card {

    /**
     * Gets and returns the type of this SectionCard
     *
     * @return The type of this SectionCard as a String
     */
    public abstract String getType();

    /**
     * Null by default; HeadlinesCard, BlogCard and NewsCard override this, TwitterFeedCard does
     * not.
     */
    @Override
    public String getImageUrl() {
        return null;
    }

}
