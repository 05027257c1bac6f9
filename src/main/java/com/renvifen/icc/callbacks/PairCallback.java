/*
 * Passed to ApiClient.loadScorecard, which runs the fetch on a new thread.
 */
package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.TeamPair;

/**
 * Receives both innings of a scorecard; onConnectionError when the load failed.
 */
public interface PairCallback {

    void onPair(TeamPair innings);

    void onConnectionError();

}
