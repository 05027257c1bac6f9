/*
 * Holds one knockout match, with each field set once in the constructor. Screens read the date and
 * the list of teams with their scores.
 */
package com.renvifen.icc.model;

import java.util.List;

/**
 * One knockout match: name, venue, date, outcome and its teams with their scores.
 */
public final class Final {

    private String name;
    private String venue;
    private String date;
    private String outcome;
    private List<NameValue> teams;

    public Final(final String name, final String venue, final String date,
                 final String outcome, final List<NameValue> teams) {
        super();

        this.name = name;
        this.venue = venue;
        this.date = date;
        this.outcome = outcome;
        // The teams list is stored without copying, so getTeams returns the caller's own list.
        this.teams = teams;
    }

    public String getDate() {
        return date;
    }

    public List<NameValue> getTeams() {
        return teams;
    }

}
