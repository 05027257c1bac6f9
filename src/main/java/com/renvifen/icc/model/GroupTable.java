/*
 * Extends the two-group standings with a third and fourth named group. The first two go to the
 * superclass constructor in the same order. Callers read the extra groups through getters that
 * mirror the base ones, and they must check for null before showing the third and fourth.
 */
package com.renvifen.icc.model;

import java.util.List;

/**
 * The group stage: up to four named groups of standings. The third and fourth are null for a
 * two-group stage.
 */
public final class GroupTable extends Commentary {

    private String thirdGroupName;
    private List<Standing> thirdGroupRows;
    private String fourthGroupName;
    private List<Standing> fourthGroupRows;

    public GroupTable(final String firstGroupName, final List<Standing> firstGroupRows,
                      final String secondGroupName, final List<Standing> secondGroupRows,
                      final String thirdGroupName, final List<Standing> thirdGroupRows,
                      final String fourthGroupName, final List<Standing> fourthGroupRows) {
        // The first four arguments go to Commentary unchanged, so the first and second groups are
        // read through the inherited getters.
        super(firstGroupName, firstGroupRows, secondGroupName, secondGroupRows);

        this.thirdGroupName = thirdGroupName;
        this.thirdGroupRows = thirdGroupRows;
        // For a two-group stage both names and both row lists here are null, so getThirdGroupRows
        // and getFourthGroupRows return null rather than an empty list.
        this.fourthGroupName = fourthGroupName;
        this.fourthGroupRows = fourthGroupRows;
    }

    public String getThirdGroupName() {
        return thirdGroupName;
    }

    public List<Standing> getThirdGroupRows() {
        return thirdGroupRows;
    }

    public String getFourthGroupName() {
        return fourthGroupName;
    }

    public List<Standing> getFourthGroupRows() {
        return fourthGroupRows;
    }

}
