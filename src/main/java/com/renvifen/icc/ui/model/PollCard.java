/*
 * Poll entry that holds a question, sub header, integer timestamp and a raw List of options; it
 * opens PollPanel and shows no image. The chosen option is saved in a private SharedPreferences
 * file under the poll's key. The constructor reads it back, so a rebuilt card still reports
 * hasVoted, and saveVote writes it before updating the in-memory vote.
 */
package com.renvifen.icc.ui.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvifen.icc.ui.panel.PollPanel;

import java.util.List;

public final class PollCard implements Card {

    private String key;
    private String question;
    private String subHeader;
    private List options;
    private String vote;
    private int timestamp;

    /**
     * Takes the sub header (the served vote total) before the question, in the parser's order.
     */
    public PollCard(final Context context, final String key,
                    final String subHeader,
                    final String question, final int timestamp,
                    final List options) {
        super();
        this.question = question;
        this.key = key;
        this.subHeader = subHeader;
        this.timestamp = timestamp;
        this.options = options;

        // Restore past selections from preferences
        SharedPreferences settings = context.getSharedPreferences(
                "MOSHENICCTWENTY20", Context.MODE_PRIVATE);
        // A missing entry yields the empty default. That, like a stored empty string, leaves vote
        // null and hasVoted false.
        String voteId = settings.getString(key, "");
        if (voteId.length() != 0) {
            vote = voteId;
        }
    }

    public String getKey() {
        return key;
    }

    @Override
    public Class getPanelClass() {
        return PollPanel.class;
    }

    public String getQuestion() {
        return question;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public boolean hasVoted() {
        return (vote != null);
    }

    public String getVote() {
        return vote;
    }

    public void saveVote(final Context context, String vote) {
        // Save option selected into preferences
        SharedPreferences settings = context.getSharedPreferences(
                "MOSHENICCTWENTY20", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, vote);
        // commit writes synchronously. Storing an empty string marks this instance as voted, yet a
        // card rebuilt later reads it back as not voted.
        editor.commit();

        this.vote = vote;
    }

    public List getOptions() {
        return options;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

}
