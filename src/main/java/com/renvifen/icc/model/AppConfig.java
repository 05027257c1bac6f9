/*
 * Holds the parsed config: every field is set once in the constructor, and there are no setters.
 * Some getters use other names for their fields: getStreamUrl returns audio, getLiveText returns
 * the banner headline and getMarketUrl returns the update URL. isUpdateAvailable reads the
 * installed versionName from the PackageManager and compares it, part by part, with minVersion.
 */
package com.renvifen.icc.model;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * The app config: minimum version and update link, the unlock settings (products, by position:
 * 0 all, 1 audio, 2 video, 3 hawkeye, 4 alerts, 5 ads, 6 tips), live audio, ads, home banner and
 * social links.
 */
public final class AppConfig {

    private String minVersion;
    private String updateUrl;
    /**
     * The setting for each feature is found by its position in this list, so the parser must keep
     * the order given in the class comment.
     */
    private List<ToggleSetting> unlockSettings;
    private int live;
    private String audio;
    private String adId;
    private String bannerHeadline;
    private String bannerImage;
    private String bannerOption;
    private int bannerNextMatch;
    private String facebookUrl;
    private String twitterUrl;

    /**
     * There are twelve parameters by position, and several are plain Strings, so swapping two of
     * them still compiles; callers must keep this exact order.
     */
    public AppConfig(final String minVersion, final String updateUrl,
                     final List<ToggleSetting> unlockSettings, final int live,
                     final String audio, final String adId,
                     final String bannerHeadline, final String bannerImage,
                     final String bannerOption, final int bannerNextMatch,
                     final String facebookUrl, final String twitterUrl) {
        super();

        this.minVersion = minVersion;
        this.updateUrl = updateUrl;
        this.unlockSettings = unlockSettings;
        this.live = live;
        this.audio = audio;
        this.adId = adId;
        this.bannerHeadline = bannerHeadline;
        this.bannerImage = bannerImage;
        this.bannerOption = bannerOption;
        this.bannerNextMatch = bannerNextMatch;
        this.facebookUrl = facebookUrl;
        this.twitterUrl = twitterUrl;
    }

    /**
     * This returns the stored list itself, not a copy, so a caller's changes to it show in this
     * config.
     */
    public List<ToggleSetting> getUnlockSettings() {
        return unlockSettings;
    }

    /**
     * The live audio stream, from the config's "audio".
     */
    public String getStreamUrl() {
        return audio;
    }

    /**
     * The live banner's headline, shown on every live screen.
     */
    public String getLiveText() {
        return bannerHeadline;
    }

    public String getMarketUrl() {
        return updateUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    /**
     * True when the installed versionName is below the config's minimum version, compared part by
     * part as numbers ("1.2" is below "1.10"). A non-numeric part counts as 0, so an empty minimum
     * never asks for an update.
     */
    public boolean isUpdateAvailable(final Context context) {
        String installed;
        try {
            installed = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the answer is no update, not an error.
            return false;
        }
        // A null versionName becomes an empty array, so every installed part reads as 0 and any
        // positive minimum part asks for an update.
        String[] have = installed == null ? new String[0] : installed.split("\\.");
        String[] need = minVersion.split("\\.");
        // Only the minimum's parts are walked, so extra installed parts are ignored: installed
        // "1.2.3" against minimum "1.2" gives false.
        for (int i = 0; i < need.length; i++) {
            int needPart = versionPart(need[i]);
            // A missing installed part counts as 0, so installed "1.2" against minimum "1.2.0"
            // compares 0 with 0 and gives false.
            int havePart = i < have.length ? versionPart(have[i]) : 0;
            if (havePart != needPart) {
                // The first part that differs decides: installed "2.0" against minimum "1.9.5"
                // stops at 2 against 1 and returns false.
                return havePart < needPart;
            }
        }
        return false;
    }

    private static int versionPart(final String part) {
        try {
            // trim lets " 3" parse as 3, while "2-beta" throws and counts as 0, so installed
            // "1.2-beta" compares as 1.0.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
