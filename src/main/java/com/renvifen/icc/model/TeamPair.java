/*
 * Pairs two innings by their order in a scorecard, with the first one passed always taken as home.
 * Both are stored as given and may be null.
 */
package com.renvifen.icc.model;

/**
 * The two innings of a scorecard: the first is home, the second away.
 */
public final class TeamPair {

    private Innings home;
    private Innings away;

    public TeamPair(final Innings home, final Innings away) {
        super();

        this.home = home;
        this.away = away;
    }

    public Innings getHome() {
        return home;
    }

    public Innings getAway() {
        return away;
    }

}
