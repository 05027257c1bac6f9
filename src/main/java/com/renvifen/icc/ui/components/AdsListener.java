/*
 * Ad listener that LiveActivity.loadAds registers on its ad view; it keeps a reference to that
 * activity.
 */
package com.renvifen.icc.ui.components;

import com.google.ads.AdListener;

final class AdsListener implements AdListener {

  final LiveActivity activity;

  AdsListener(final LiveActivity activity) {
    this.activity = activity;
  }
}
