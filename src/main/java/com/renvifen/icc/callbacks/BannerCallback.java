package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.Banner;

/**
 * Receives one about entry.
 */
public interface BannerCallback {

    void onBanner(Banner banner);

}
