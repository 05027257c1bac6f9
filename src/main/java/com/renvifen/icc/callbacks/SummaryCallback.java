package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.Profile;

/**
 * Receives one team's profile.
 */
public interface SummaryCallback {

    void onSummary(Profile profile);

}
