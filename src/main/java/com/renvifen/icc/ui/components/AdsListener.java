package com.renvifen.icc.ui.components;

import com.google.ads.c_2;

/**
 * Holds the LiveActivity and is handed to the ad view in loadAds.
 */
final class AdsListener implements c_2 {

  final LiveActivity activity;

  AdsListener(final LiveActivity activity) {
    this.activity = activity;
  }
}
