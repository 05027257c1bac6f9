/*
 * Passed to ApiClient.loadTeams' sibling requestVenue, which runs the fetch on a new thread.
 */
package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.Feature;

/**
 * Receives one venue; onConnectionError when the load failed.
 */
public interface VideoCallback {

    void onVenue(Feature venue);

    void onConnectionError();

}
