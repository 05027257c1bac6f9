package com.renvifen.icc.share;

import com.renvifen.icc.ui.model.HeadlinesCard;
import com.selbedex.share.ShareLauncher;

/**
 * Share content for a headlines card. Only the picture and the post title vary; everything else is
 * fixed text.
 */
public final class BlogShareContent extends ShareLauncher {
    private HeadlinesCard post;

    public BlogShareContent(HeadlinesCard post)
    {
        this.post = post;
    }

    @Override
    protected final String getLink() {
        return "http://www.matchcentre.example";
    }

    @Override
    protected final String getPicture() {
        return post.getImageUrl();
    }

    @Override
    protected final String getName() {
        return "Match Centre";
    }

    @Override
    protected final String getCaption() {
        String caption = "";
        caption += "I am currently reading ";
        caption += post.getTitle();
        caption += " Read it now by downloading the Match Centre app here: http://www.matchcentre.example";
        return caption;
    }

    @Override
    protected final String getDescription() {
        return "";
    }

    @Override
    protected final String getMessage() {
        // For example, a 90-character title gives 90 + 63 = 153 > 140, so the first 77 characters
        // are kept. A 77-character title gives 140, which is not over, so it stays whole. The "..."
        // suffix is always added, even when nothing is cut.
        int length = post.getTitle().length();
        // Longer text is cut to its first 77 characters
        int index = length + 63 > 140 ? 77 : length;
        String message = "";
        message += post.getTitle().substring(0, index);
        message += "... Download the Match Centre App: http://www.matchcentre.example";
        return message;
    }

    @Override
    protected final String getHashtag() {
        // No hashtag is sent for this content.
        return null;
    }

    @Override
    protected final String getSource() {
        return "Match Centre - Check this out";
    }

    @Override
    protected final String getReferrer() {
        String referrer = "";
        referrer += "I am currently reading ";
        referrer += post.getTitle();
        referrer += " to read it yourself, download the Match Centre app here: http://www.matchcentre.example";
        return referrer;
    }
}
