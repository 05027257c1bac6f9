/*
 * Holds one stats row as three strings, each set once in the constructor and returned unchanged.
 * TournamentStat reuses this shape.
 */
package com.renvifen.icc.model;

/**
 * One row of a career stats table: player, team and the figure (the API's "value"). A
 * tournament stats row (TournamentStat) has the same parts.
 */
public class CareerStat {

    private String player;
    private String team;
    private String score;

    public CareerStat(final String player, final String team, final String score) {
        super();

        this.player = player;
        this.team = team;
        // The figure is kept as text, so any formatting it arrives with is passed on to the screen
        // unchanged.
        this.score = score;
    }

    public String getPlayer() {
        return player;
    }

    public String getTeam() {
        return team;
    }

    public String getScore() {
        return score;
    }

}
