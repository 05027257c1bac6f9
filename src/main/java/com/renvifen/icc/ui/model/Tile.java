/*
 * Abstract base for home-grid tiles that open HomePanelView. Each tile keeps a key, an image URL
 * and an optional Calendar parsed from a time string in milliseconds. Subclasses supply a large
 * image and an icon drawable through getImageRes and getIconRes. The static createCard turns a
 * feed type string into a card by substring tests, and loadDrawable wraps whatever bitmap the
 * application's image cache holds for the image URL.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.ui.panel.HomePanelView;

import java.util.Calendar;

public abstract class Tile implements Card {

    private String key;
    private String imageUrl;
    /**
     * Stays null when the time string does not parse; no method in this class reads it.
     */
    private Calendar calendar;

    public Tile(final String key, final String time,
                final String imageUrl) {
        super();

        this.key = key;
        this.imageUrl = imageUrl;

        // Long.parseLong throws NumberFormatException on null, empty, decimal or out-of-range
        // text, and the catch leaves calendar null. For example, "1500" yields a Calendar 1500 ms
        // past the epoch in the default time zone.
        try {
            long dateTimeMillis = Long.parseLong(time);
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateTimeMillis);
        } catch (NumberFormatException nfe) {
            // Ignore
        }
    }

    @Override
    public Class getPanelClass() {
        return HomePanelView.class;
    }

    /**
     * Creates and returns a Card based on the string type passed in.
     *
     * @param type A string containing the type of object to be created
     * @return The type of Card object that corresponds to the string type.
     * <p/>
     * !!CAUTION!! The ordering of this will be bad for tricky strings
     */
    public static Card createCard(final String key, final String type,
                                  final String time, final String imageUrl) {
        // The tests run top to bottom and the first substring hit wins, so "livenews" gives
        // NewsItem and "videoaudio" gives VideoCard. Matching is case sensitive, so "News" falls
        // through to HomeItem. A null type throws NullPointerException at the first contains.
        Card card;
        if (type.contains("news")) {
            card = new NewsItem(key, time, imageUrl);
        } else if (type.contains("live")) {
            card = new LiveItem(key, time, imageUrl);
        } else if (type.contains("hawkeye")) {
            card = new HawkeyeItem(key, time, imageUrl);
        } else if (type.contains("video")) {
            card = new VideoCard(key, time, imageUrl);
        } else if (type.contains("audio")) {
            card = new AudioCard(key, time, imageUrl);
        } else if (type.contains("gallery")) {
            card = new GalleryItem(key, time, imageUrl);
        } else if (type.contains("pulse")) {
            card = new PulseItem(key, time, imageUrl);
        } else if (type.contains("advert")) {
            // Only the image URL is kept; the key and time are dropped for adverts.
            card = new AdvertCard(imageUrl);
        } else if (type.contains("stats")) {
            card = new StatsItem(key, time, imageUrl);
        } else if (type.contains("teams")) {
            card = new TeamsItem(key, time, imageUrl);
        } else if (type.contains("standings")) {
            card = new StandingsItem(key, time, imageUrl);
        } else if (type.contains("shop")) {
            card = new ShopItem(key, time, imageUrl);
        } else if (type.contains("about")) {
            card = new AboutCard(key, time, imageUrl);
        } else if (type.contains("awards")) {
            card = new AwardsCard(key, time, imageUrl);
        } else if (type.contains("venues")) {
            card = new VenuesCard(key, time, imageUrl);
        } else if (type.contains("matches")) {
            card = new MatchesItem(key, time, imageUrl);
        } else if (type.contains("tips")) {
            card = new TipsCard(key, time, imageUrl);
        } else if (type.contains("facebook")) {
            card = new FacebookItem(key, time, imageUrl);
        } else if (type.contains("twitter")) {
            card = new TwitterCard(key, time, imageUrl);
        } else {
            card = new HomeItem(key, time, imageUrl);
        }
        return card;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Unlike the cards' loadBitmap methods, this has no drawable fallback: a cache miss passes
     * null to the BitmapDrawable constructor. The cast needs an ApplicationController application
     * object.
     */
    public Drawable loadDrawable(final Context context) {
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        Bitmap bitmap = appController.getDataManager().getImageCache().get(imageUrl);
        return new BitmapDrawable(bitmap);
    }

    public abstract int getIconRes();

    public abstract int getImageRes();

}
