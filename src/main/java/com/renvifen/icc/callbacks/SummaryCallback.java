/*
 * Passed to ApiClient.loadTeam, which runs the fetch on a new thread.
 */
package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.Profile;

/**
 * Receives one team's profile; onConnectionError when the load failed.
 */
public interface SummaryCallback {

    void onSummary(Profile profile);

    void onConnectionError();

}
