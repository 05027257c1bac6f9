/*
 * Holds one side's innings, with each field set once in the constructor. The batting and bowling
 * lists are stored as passed and come back from their getters without copying, and the totals stay
 * as display text.
 */
package com.renvifen.icc.model;

import java.util.List;

/**
 * One side's innings: batting and bowling lines, team name, totals and the fall-of-wickets text.
 */
public final class Innings {

    private List<BattingEntry> batting;
    private List<BowlingEntry> bowling;
    private String name;
    private String overs;
    private String total;
    private String fallOfWickets;

    public Innings(final List<BattingEntry> batting, final List<BowlingEntry> bowling,
                   final String name, final String overs,
                   final String total, final String fallOfWickets) {
        super();

        // The two line lists come first, then four Strings in a fixed order, so callers must not
        // swap overs and total.
        this.batting = batting;
        this.bowling = bowling;
        this.name = name;
        this.overs = overs;
        this.total = total;
        this.fallOfWickets = fallOfWickets;
    }

    public List<BattingEntry> getBatting() {
        return batting;
    }

    public List<BowlingEntry> getBowling() {
        return bowling;
    }

    public String getName() {
        return name;
    }

    public String getOvers() {
        return overs;
    }

    /**
     * The total runs, e.g. "245/6".
     */
    public String getTotal() {
        return total;
    }

    public String getFallOfWickets() {
        // The fall-of-wickets is a single display string rather than a list of entries.
        return fallOfWickets;
    }

}
