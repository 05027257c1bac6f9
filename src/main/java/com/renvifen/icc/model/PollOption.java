/*
 * A fixed poll option. The percentage is stored as given, with no check that it lies between 0 and
 * 100 or that a poll's options add up to 100.
 */
package com.renvifen.icc.model;

/**
 * One option of a poll: its id, the share of votes in percent and its text.
 */
public final class PollOption {

    private String id;
    private int percentage;
    private String text;

    public PollOption(final String id, final int percentage, final String text) {
        super();

        this.id = id;
        this.percentage = percentage;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getText() {
        return text;
    }

}
