package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.Sponsor;

/**
 * Receives one award.
 */
public interface SponsorCallback {

    void onSponsor(Sponsor sponsor);

}
