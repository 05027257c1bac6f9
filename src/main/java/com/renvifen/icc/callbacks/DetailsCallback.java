/*
 * Passed to ApiClient.requestStandings, which runs the fetch on a new thread and reports back
 * here.
 */
package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.MatchDetails;

/**
 * Receives the standings of a tournament; onConnectionError when the load failed.
 */
public interface DetailsCallback {

    void onDetails(MatchDetails standings);

    void onConnectionError();

}
