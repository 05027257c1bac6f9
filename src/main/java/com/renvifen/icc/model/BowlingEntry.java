/*
 * Holds one bowling line as display strings, each set once in the constructor and returned
 * unchanged. Nothing is parsed into numbers, so overs keep whatever text form they were given.
 */
package com.renvifen.icc.model;

/**
 * One bowler's scorecard line.
 */
public final class BowlingEntry {

    private String name;
    private String overs;
    private String runs;
    private String wickets;
    private String economy;

    public BowlingEntry(final String name, final String overs,
                        final String runs, final String wickets,
                        final String economy) {
        super();

        // The five Strings must come in the constructor's order, since a swapped pair still
        // compiles.
        this.name = name;
        this.overs = overs;
        this.runs = runs;
        this.wickets = wickets;
        this.economy = economy;
    }

    public String getName() {
        return name;
    }

    public String getOvers() {
        return overs;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }

    public String getEconomy() {
        // The economy is returned as passed in; it is not derived from overs and runs.
        return economy;
    }

}
