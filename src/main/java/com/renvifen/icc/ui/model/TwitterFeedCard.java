package com.renvifen.icc.ui.model;

import com.renvifen.icc.ui.panel.TweetPanel;

/**
 * Section card holding only title, text and timestamp; it does not override getImageUrl, so SectionCard's
 * version always returns null.
 */
public final class TwitterFeedCard extends SectionCard {

    private String title;
    private String text;
    private Integer timestamp;

    public TwitterFeedCard(final String title, final Integer timestamp,
                           final String text) {
        super();

        this.text = text;
        this.timestamp = timestamp;
        this.title = title;
    }

    @Override
    public Class getPanelClass() {
        return TweetPanel.class;
    }

    @Override
    public String getType() {
        return "TWITTER";
    }

    /**
     * The tweet's title, which parseFeedItems passes first.
     */
    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

}
