/*
 * Holds one batting line as display strings, each set once in the constructor. No field is turned
 * into a number, and the strike rate is stored as passed rather than worked out from runs and
 * balls.
 */
package com.renvifen.icc.model;

/**
 * One batsman's scorecard line.
 */
public final class BattingEntry {

    private String name;
    private String dismissal;
    private String fours;
    private String sixes;
    private String runs;
    private String balls;
    private String strikeRate;

    /**
     * Dismissal comes before fours and sixes.
     */
    public BattingEntry(final String name, final String dismissal,
                        final String fours, final String sixes,
                        final String runs, final String balls,
                        final String strikeRate) {
        super();

        // All seven parameters are Strings, so a swapped pair such as runs and balls still
        // compiles; callers must keep the constructor's order.
        this.name = name;
        this.dismissal = dismissal;
        this.fours = fours;
        this.sixes = sixes;
        this.runs = runs;
        this.balls = balls;
        this.strikeRate = strikeRate;
    }

    public String getName() {
        return name;
    }

    public String getFours() {
        return fours;
    }

    public String getSixes() {
        return sixes;
    }

    public String getRuns() {
        return runs;
    }

    public String getBalls() {
        return balls;
    }

    public String getStrikeRate() {
        // This value is returned as passed in; it is not recomputed from getRuns and getBalls.
        return strikeRate;
    }

}
