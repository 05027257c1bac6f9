/*
 * Holds the live score of a stream as two mirrored sets of strings, and turns each side's turn
 * into one of two drawables. Team images come from the application's shared image cache by URL.
 * Both sides go through the same two private helpers, so a change to either rule applies to left
 * and right alike.
 */
package com.renvifen.icc.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;

/**
 * The live score of a stream: for each side (first/left, second/right) its team, overs, runs,
 * team image and turn. A turn of "bat" marks the side batting now.
 */
public final class StatsItem {

    private String leftTeam;
    private String leftOvers;
    private String leftScore;
    private String leftImageUrl;
    /**
     * Any value other than exactly "bat", including null or "BAT", counts as bowling.
     */
    private String leftTurn;
    private String rightTeam;
    private String rightOvers;
    private String rightScore;
    private String rightImageUrl;
    private String rightTurn;

    public StatsItem(final String leftTeam, final String leftOvers, final String leftScore,
                     final String leftImageUrl, final String leftTurn,
                     final String rightTeam, final String rightOvers, final String rightScore,
                     final String rightImageUrl, final String rightTurn) {
        super();

        this.leftTeam = leftTeam;
        this.leftOvers = leftOvers;
        this.leftScore = leftScore;
        this.leftImageUrl = leftImageUrl;
        this.leftTurn = leftTurn;
        this.rightTeam = rightTeam;
        this.rightOvers = rightOvers;
        this.rightScore = rightScore;
        this.rightImageUrl = rightImageUrl;
        this.rightTurn = rightTurn;
    }

    public String getLeftScore() {
        return leftScore;
    }

    public String getLeftOvers() {
        return leftOvers;
    }

    public int getLeftStageImageResource() {
        return stageImage(leftTurn);
    }

    public String getRightScore() {
        return rightScore;
    }

    public String getRightOvers() {
        return rightOvers;
    }

    public int getRightStageImageResource() {
        return stageImage(rightTurn);
    }

    public String getFirstImageUrl() {
        return leftImageUrl;
    }

    public String getSecondImageUrl() {
        return rightImageUrl;
    }

    /**
     * Does a full cache lookup and discards the bitmap; true only when the cache holds an image
     * under leftImageUrl.
     */
    public boolean hasFirstImage(final Context context) {
        return getLeftTeamImage(context) != null;
    }

    public boolean hasSecondImage(final Context context) {
        return getRightTeamImage(context) != null;
    }

    /**
     * The first team's image from the image cache, or null when it is not there yet.
     */
    public Bitmap getLeftTeamImage(final Context context) {
        return cachedImage(context, leftImageUrl);
    }

    /**
     * The second team's image from the image cache, or null when it is not there yet.
     */
    public Bitmap getRightTeamImage(final Context context) {
        return cachedImage(context, rightImageUrl);
    }

    private static int stageImage(final String turn) {
        // The literal is the receiver, so the check is case-sensitive and never throws on null.
        // "bat" gives stage_batting, while "bowl", "" or null all give stage_bowling, so a side
        // with no turn yet shows as bowling.
        return "bat".equals(turn) ? R.drawable.stage_batting : R.drawable.stage_bowling;
    }

    private static Bitmap cachedImage(final Context context, final String url) {
        // The application object must be an ApplicationController, or this cast throws
        // ClassCastException. A null url is handed to the cache as it is.
        ApplicationController appController
                = (ApplicationController) context.getApplicationContext();
        return appController.getDataManager().getImageCache().get(url);
    }

}
