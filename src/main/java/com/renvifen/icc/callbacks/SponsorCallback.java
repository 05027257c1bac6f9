/*
 * Passed to ApiClient.loadAward; AwardFetchTask calls one method on its worker thread.
 */
package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.Sponsor;

/**
 * Receives one award; onConnectionError when the load failed.
 */
public interface SponsorCallback {

    void onSponsor(Sponsor award);

    void onConnectionError();

}
