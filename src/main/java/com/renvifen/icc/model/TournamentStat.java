/*
 * Adds nothing to CareerStat: its score argument fills CareerStat's third field, so both kinds of
 * row read alike.
 */
package com.renvifen.icc.model;

/**
 * One row of a tournament stats table: player, team and the figure (the API's "value").
 */
public final class TournamentStat extends CareerStat {

    public TournamentStat(final String player, final String team, final String score) {
        super(player, team, score);
    }
}
