/*
 * Groups a tournament's fixtures into three lists by their state. The constructor stores the lists
 * it is given without copying or checking them, so each getter returns that same list object, and
 * a caller that changes one changes what every other reader of this repository sees.
 */
package com.renvifen.icc.model;

import java.util.List;

/**
 * A tournament's fixtures split into upcoming, live (current) and previous (finished) matches,
 * each in server order.
 */
public final class MatchRepository {

    private List<MatchTime> upcomingMatches;
    private List<MatchTime> liveMatches;
    private List<MatchTime> previousMatches;

    public MatchRepository(final List<MatchTime> upcomingMatches,
                           final List<MatchTime> liveMatches,
                           final List<MatchTime> previousMatches) {
        super();

        this.upcomingMatches = upcomingMatches;
        this.liveMatches = liveMatches;
        this.previousMatches = previousMatches;
    }

    public List<MatchTime> getUpcomingMatches() {
        return upcomingMatches;
    }

    public List<MatchTime> getLiveMatches() {
        return liveMatches;
    }

    public List<MatchTime> getPreviousMatches() {
        return previousMatches;
    }

}
