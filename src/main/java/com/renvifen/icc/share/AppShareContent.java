/*
 * Share content for a gallery card, handed to the ShareLauncher base through overridden getters.
 * Picture, description, message, hashtag and referrer come from the card, while link, name,
 * caption and source are fixed text. Description and message both return the card's full image
 * URL.
 */
package com.renvifen.icc.share;

import com.renvifen.icc.ui.model.GalleryFeedCard;
import com.selbedex.share.ShareLauncher;

public final class AppShareContent extends ShareLauncher {
    private GalleryFeedCard card;

    public AppShareContent(GalleryFeedCard card) {
        this.card = card;
    }

    @Override
    protected final String getLink() {
        return "www.tournament-live.example";
    }

    @Override
    protected final String getPicture() {
        return card.getImageUrl();
    }

    @Override
    protected final String getName() {
        return "Tournament Live";
    }

    @Override
    protected final String getCaption() {
        return "Discovered this amazing Tournament Live cricket App and want to share it with my Facebook friends";
    }

    @Override
    protected final String getDescription() {
        return card.getFullImageUrl();
    }

    @Override
    protected final String getMessage() {
        return card.getFullImageUrl();
    }

    @Override
    protected final String getHashtag() {
        // The subtitle is passed on as it stands, and no '#' is added here.
        return card.getSubtitle();
    }

    @Override
    protected final String getSource() {
        return "Match Centre - Check this out";
    }

    @Override
    protected final String getReferrer() {
        // Built by appending to an empty string: the card's full image URL sits between a fixed
        // lead-in and a download line.
        String referrer = "";
        referrer += "I am currently viewing ";
        referrer += card.getFullImageUrl();
        referrer += " to view it yourself, download the Match Centre app here: http://www.matchcentre.example";
        return referrer;
    }
}
