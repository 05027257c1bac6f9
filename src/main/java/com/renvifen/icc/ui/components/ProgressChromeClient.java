/*
 * Chrome client for WebActivity that shows a cancelable loading spinner while a page loads and
 * closes it near the end of the load.
 */
package com.renvifen.icc.ui.components;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renvifen.icc.R;

final class ProgressChromeClient extends WebChromeClient {

  final WebActivity activity;

  ProgressChromeClient(final WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onProgressChanged(final WebView webView, final int progress) {
    // Progress reported while the activity is paused is ignored.
    if (activity.resumed) {
      activity.showCancelableProgressById(R.string.web_loading, activity.cancelListener);
      // Above 90 percent the page counts as loaded. Asking to show first adds nothing when a
      // spinner already exists, since ShowProgressRunnable creates at most one.
      if (progress > 90) {
        activity.dismissProgress();
      }
    }
    return;
  }
}
