/*
 * Passed to ApiClient.requestTip, which runs the fetch on a new thread.
 */
package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.Promo;

/**
 * Receives one tip; onConnectionError when the load failed.
 */
public interface PromoCallback {

    void onPromo(Promo tip);

    void onConnectionError();

}
