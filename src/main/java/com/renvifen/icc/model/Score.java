/*
 * Holds a match's two squads. The A name goes with homeTeam and the B name with awayTeam, so
 * getTeamAName labels the players from getHomeTeam and getTeamBName labels those from getAwayTeam.
 * The player lists are stored as passed, without copying.
 */
package com.renvifen.icc.model;

import java.util.List;

/**
 * The two squads of a match: each team's name and its players.
 */
public final class Score {

    private String teamAName;
    private List<Player> homeTeam;
    private String teamBName;
    private List<Player> awayTeam;

    public Score(final String teamAName, final List<Player> homeTeam,
                 final String teamBName, final List<Player> awayTeam) {
        super();

        this.teamAName = teamAName;
        this.homeTeam = homeTeam;
        this.teamBName = teamBName;
        this.awayTeam = awayTeam;
    }

    public String getTeamAName() {
        return teamAName;
    }

    public String getTeamBName() {
        return teamBName;
    }

    /**
     * The first team's players.
     */
    public List<Player> getHomeTeam() {
        return homeTeam;
    }

    /**
     * The second team's players.
     */
    public List<Player> getAwayTeam() {
        return awayTeam;
    }

}
