package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.Promo;

/**
 * Receives one tip.
 */
public interface PromoCallback {

    void onPromo(Promo promo);

}
