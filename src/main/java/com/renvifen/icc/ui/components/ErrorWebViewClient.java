/*
 * WebViewClient for WebActivity. A load error closes the spinner and opens an error dialog whose
 * close button finishes the activity.
 */
package com.renvifen.icc.ui.components;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvifen.icc.R;

final class ErrorWebViewClient extends WebViewClient {

  final WebActivity activity;

  ErrorWebViewClient(final WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onReceivedError(final WebView view, final int errorCode, final String description,
      final String failingUrl) {
    activity.dismissProgress();
    // closeListener is a WebCloseListener, which dismisses this dialog and finishes the activity.
    activity.showErrorDialog(R.string.web_error, activity.closeListener);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    // Returning false keeps every link loading inside this WebView.
    return false;
  }

  @Override
  public final void onPageFinished(final WebView view, final String url) {
  }
}
