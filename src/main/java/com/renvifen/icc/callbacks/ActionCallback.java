/*
 * Passed to ApiClient.submitVote, which runs the vote request on a new thread.
 */
package com.renvifen.icc.callbacks;

/**
 * Result of a vote: onVoteCounted when it went through, onVoteRefused when it failed.
 */
public interface ActionCallback {

    void onVoteCounted();

    void onVoteRefused();

}
