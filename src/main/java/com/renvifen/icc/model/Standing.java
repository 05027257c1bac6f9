/*
 * A read-only row of eight strings. Because the figures stay text, ordering rows by comparing
 * points as strings puts "10" before "9", so any ordering must parse them first.
 */
package com.renvifen.icc.model;

/**
 * One team's row in a standings table; every figure is kept as the API's string.
 */
public final class Standing {

    private String team;
    private String position;
    private String points;
    private String played;
    private String won;
    private String lost;
    private String tied;
    /**
     * Stored unparsed, so its sign and decimal places are whatever the API sent.
     */
    private String netRunRate;

    public Standing(final String team, final String position, final String points,
                    final String played, final String won, final String lost,
                    final String tied, final String netRunRate) {
        super();

        this.team = team;
        this.position = position;
        this.points = points;
        this.played = played;
        this.won = won;
        this.lost = lost;
        this.tied = tied;
        this.netRunRate = netRunRate;
    }

    public String getTeam() {
        return team;
    }

    public String getPoints() {
        return points;
    }

    public String getPlayed() {
        return played;
    }

    public String getWon() {
        return won;
    }

    public String getLost() {
        return lost;
    }

    public String getTied() {
        return tied;
    }

    public String getNetRunRate() {
        return netRunRate;
    }

}
