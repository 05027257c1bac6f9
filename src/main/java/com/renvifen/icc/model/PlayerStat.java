/*
 * Pairs a stats table's name with two lists of rows, stored as passed, so the getters hand out the
 * caller's own lists. TournamentStat extends CareerStat, so both lists hold rows of the same
 * shape.
 */
package com.renvifen.icc.model;

import java.util.List;

/**
 * One stats table by name, with its career rows and its tournament rows.
 */
public final class PlayerStat {

    private String name;
    private List<CareerStat> careerStats;
    private List<TournamentStat> tournamentStats;

    public PlayerStat(final String name, final List<CareerStat> careerStats,
                      final List<TournamentStat> tournamentStats) {
        super();

        this.name = name;
        this.careerStats = careerStats;
        this.tournamentStats = tournamentStats;
    }

    public String getName() {
        return name;
    }

    public List<CareerStat> getCareerStats() {
        return careerStats;
    }

    public List<TournamentStat> getTournamentStats() {
        return tournamentStats;
    }

}
