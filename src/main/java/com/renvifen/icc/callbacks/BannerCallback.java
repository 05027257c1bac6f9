/*
 * Passed to ApiClient.loadAboutDetail; AboutFetchTask calls one of its methods from a worker
 * thread.
 */
package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.Banner;

/**
 * Receives one about entry; onConnectionError when the load failed.
 */
public interface BannerCallback {

    void onBanner(Banner entry);

    void onConnectionError();

}
