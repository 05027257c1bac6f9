package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.Feature;

/**
 * Receives one venue.
 */
public interface VideoCallback {

    void onVideo(Feature feature);

}
