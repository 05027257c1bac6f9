/*
 * Passed to ApiClient.requestStream; onStats gets the score and the commentary list together, in
 * one call.
 */
package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.StatsItem;

import java.util.List;

/**
 * Receives the live score and the commentary list of a stream; onConnectionError when the load
 * failed.
 */
public interface StatsCallback {

    void onStats(StatsItem score, List commentary);

    void onConnectionError();

}
