package com.renvifen.icc.ui.model;

import com.renvifen.icc.ui.panel.TweetPanel;

/**
 * Section card holding only text and count; it does not override getImageUrl, so SectionCard's
 * version always returns null.
 */
public final class TwitterFeedCard extends SectionCard {

    private String key;
    private String text;
    private Integer count;

    public TwitterFeedCard(final String key, final Integer count,
                           final String text) {
        super();

        this.text = text;
        this.count = count;
        this.key = key;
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
     * The tweet's title, which parseFeedItems passes as the key.
     */
    public String getTitle() {
        return key;
    }

    public String getText() {
        return text;
    }

    public Integer getCount() {
        return count;
    }

}
