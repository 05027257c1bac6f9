package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.MatchDetails;

/**
 * Receives the standings of a tournament, or onNone when they could not be loaded.
 */
public interface DetailsCallback {

    void onDetails(MatchDetails details);

    void onNone();

}
