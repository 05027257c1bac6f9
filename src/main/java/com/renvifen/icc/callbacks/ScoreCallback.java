/*
 * Passed to ApiClient.loadTeams, which runs the fetch on a new thread.
 */
package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.Score;

/**
 * Receives the two squads of a match; onConnectionError when the load failed.
 */
public interface ScoreCallback {

    void onScore(Score squads);

    void onConnectionError();

}
