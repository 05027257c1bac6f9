/*
 * Keeps one player's data exactly as the API's strings, with no parsing or checks, and reaches the
 * player's picture through the application's shared image cache. The image methods need a Context
 * whose application object is ApplicationController, and they only read the cache under imageUrl;
 * nothing here loads a picture into it.
 */
package com.renvifen.icc.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.renvifen.icc.ApplicationController;

/**
 * One player: details, career figures and roles, all as the API's strings. The date of birth is
 * seconds since the epoch.
 */
public final class Player {

    private String id;
    private String name;
    private String bio;
    private String dateOfBirth;
    private String imageUrl;
    private String matches;
    private String runs;
    private String batting;
    private String sixes;
    private String wickets;
    private String bowling;
    private String captain;
    private String keeper;

    /**
     * Thirteen Strings in the order ResponseParser reads them: id, name, bio, dob, image, matches,
     * runs, batting average, sixes, wickets, bowling average, captain, keeper.
     */
    public Player(final String id, final String name, final String bio,
                  final String dateOfBirth, final String imageUrl,
                  final String matches, final String runs, final String batting,
                  final String sixes, final String wickets, final String bowling,
                  final String captain, final String keeper) {
        super();

        this.id = id;
        this.name = name;
        this.bio = bio;
        this.dateOfBirth = dateOfBirth;
        this.imageUrl = imageUrl;
        this.matches = matches;
        this.runs = runs;
        this.batting = batting;
        this.sixes = sixes;
        this.wickets = wickets;
        this.bowling = bowling;
        this.captain = captain;
        this.keeper = keeper;
    }

    public String getName() {
        return name;
    }

    public String getBio() {
        return bio;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getMatches() {
        return matches;
    }

    public String getRuns() {
        return runs;
    }

    /**
     * The batting average.
     */
    public String getBatting() {
        return batting;
    }

    public String getSixes() {
        return sixes;
    }

    public String getWickets() {
        return wickets;
    }

    /**
     * The bowling average.
     */
    public String getBowling() {
        return bowling;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * True only once a bitmap is stored under this player's imageUrl. It runs the same cache
     * lookup as getImage, so calling both looks the image up twice.
     */
    public boolean hasCachedImage(final Context context) {
        return getImage(context) != null;
    }

    /**
     * The image from the image cache, or null when it is not there yet.
     */
    public Bitmap getImage(final Context context) {
        // The cast throws ClassCastException if the application object is not an
        // ApplicationController, for example in a test set up with another Application class.
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        // The lookup key is the URL string exactly as stored; a null imageUrl is passed to the
        // cache unchanged.
        return appController.getDataManager().getImageCache().get(imageUrl);
    }

}
