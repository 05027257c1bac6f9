/*
 * Holds one fixture as the server's strings plus a start instant that the constructor parses once.
 * The three formatting methods all go through one private helper, which renders that instant with
 * a fixed pattern, zone and UK locale, and answers "" when the start could not be parsed.
 */
package com.renvifen.icc.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One fixture: id, start time, both teams with their scores, the match description and the
 * result.
 */
public final class MatchTime {

    private String matchId;
    /**
     * Null when the time string was not a decimal number; the format helper checks this before
     * anything else.
     */
    private Date start;
    private String homeTeam;
    private String homeScore;
    private String awayTeam;
    private String awayScore;
    private String description;
    private String result;

    /**
     * The time is epoch milliseconds as a decimal string, as for home tiles; a non-numeric time
     * leaves the start unknown and its date and times "".
     */
    public MatchTime(final String matchId, final String time,
                     final String homeTeam, final String homeScore,
                     final String awayTeam, final String awayScore,
                     final String description, final String result) {
        super();

        this.matchId = matchId;
        this.homeTeam = homeTeam;
        this.homeScore = homeScore;
        this.awayTeam = awayTeam;
        this.awayScore = awayScore;
        this.description = description;
        this.result = result;

        try {
            // Long.parseLong throws NumberFormatException on null, empty or non-numeric input such
            // as "12:30". The catch swallows it, so construction never fails on a bad time.
            start = new Date(Long.parseLong(time));
        } catch (NumberFormatException nfe) {
            // Ignore
        }
    }

    public String getMatchId() {
        return matchId;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getDescription() {
        return description;
    }

    public String getResult() {
        return result;
    }

    /**
     * The day of the start in London, e.g. "Tuesday 18 September 2012"; matches on one day share
     * it.
     */
    public String getDate() {
        return format("EEEE d MMMM yyyy", "Europe/London");
    }

    /**
     * The start time in London, e.g. "15:30 BST".
     */
    public String formatLondonTime() {
        return format("HH:mm z", "Europe/London");
    }

    /**
     * The start time in India, e.g. "20:00 IST".
     */
    public String formatIndiaTime() {
        return format("HH:mm z", "Asia/Kolkata");
    }

    private String format(final String pattern, final String zone) {
        if (start == null) {
            return "";
        }
        // A new formatter is built on every call, so no formatter state is shared between calls or
        // threads. Locale.UK keeps day and month names in English whatever the device language is.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.UK);
        // The zone, not the device default, decides the day: a start at 22:00 UTC in summer is
        // 23:00 BST on the same day in London but 03:30 IST on the next day in India.
        dateFormat.setTimeZone(TimeZone.getTimeZone(zone));
        return dateFormat.format(start);
    }

}
