/*
 * Share content for a news card, handed to the ShareLauncher base through overridden getters.
 * Picture, caption, message and referrer are built from the entry's image URL and title. The rest
 * is fixed text, with an empty description and a null hashtag.
 */
package com.renvifen.icc.share;

import com.renvifen.icc.ui.model.NewsCard;
import com.selbedex.share.ShareLauncher;

/**
 * Share content for a news card. It matches the blog share text, built from the entry title.
 */
public final class ArticleShareContent extends ShareLauncher {
    private NewsCard entry;

    public ArticleShareContent(NewsCard card) {
        entry = card;
    }

    @Override
    protected final String getLink() {
        return "http://www.matchcentre.example";
    }

    @Override
    protected final String getPicture() {
        return entry.getImageUrl();
    }

    @Override
    protected final String getName() {
        return "Match Centre";
    }

    @Override
    protected final String getCaption() {
        String caption = "";
        caption += "I am currently reading ";
        caption += entry.getTitle();
        caption += " Read it now by downloading the Match Centre app here: http://www.matchcentre.example";
        return caption;
    }

    @Override
    protected final String getDescription() {
        return "";
    }

    @Override
    protected final String getMessage() {
        // 63 is the room taken by the appended suffix, checked against a 140 limit. For example, a
        // 78-character title gives 141 > 140, so index is 77 and one character is dropped. A
        // 50-character title gives 113, so index is 50 and substring keeps the whole title.
        int length = entry.getTitle().length();
        // Longer text is cut to its first 77 characters
        int index = length + 63 > 140 ? 77 : length;
        String message = "";
        message += entry.getTitle().substring(0, index);
        message += "... Download the Match Centre App: http://www.matchcentre.example";
        return message;
    }

    @Override
    protected final String getHashtag() {
        return null;
    }

    @Override
    protected final String getSource() {
        return "Match Centre - Check this out";
    }

    /**
     * Uses the same lead-in and title as getCaption, but ends with a different download line.
     */
    @Override
    protected final String getReferrer() {
        String referrer = "";
        referrer += "I am currently reading ";
        referrer += entry.getTitle();
        referrer += " to read it yourself, download the Match Centre app here: http://www.matchcentre.example";
        return referrer;
    }
}
