/*
 * Holds two named groups of Standing rows, each set once in the constructor. GroupTable extends it
 * with a third and fourth group. Names and rows come from separate getters, so a caller pairs
 * getFirstGroupName with getFirstGroupRows by position.
 */
package com.renvifen.icc.model;

import java.util.List;

/**
 * The super stage: two named groups of standings. The group stage (GroupTable) adds two more.
 */
public class Commentary {

    private String firstGroupName;
    private List<Standing> firstGroupRows;
    private String secondGroupName;
    private List<Standing> secondGroupRows;

    public Commentary(final String firstGroupName, final List<Standing> firstGroupRows,
                      final String secondGroupName, final List<Standing> secondGroupRows) {
        super();

        // The row lists are stored as passed, not copied, so changes to them show through the
        // getters.
        this.firstGroupName = firstGroupName;
        this.firstGroupRows = firstGroupRows;
        this.secondGroupName = secondGroupName;
        this.secondGroupRows = secondGroupRows;
    }

    public String getFirstGroupName() {
        return firstGroupName;
    }

    public List<Standing> getFirstGroupRows() {
        return firstGroupRows;
    }

    public String getSecondGroupName() {
        return secondGroupName;
    }

    public List<Standing> getSecondGroupRows() {
        return secondGroupRows;
    }

}
