/*
 * Cancel listener for WebActivity's loading spinner. Cancelling runs the framework's default back
 * handling through superOnBackPressed.
 */
package com.renvifen.icc.ui.components;

import android.content.DialogInterface;

final class WebCancelListener implements DialogInterface.OnCancelListener {

  final WebActivity activity;

  WebCancelListener(final WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCancel(final DialogInterface dialog) {
    activity.superOnBackPressed();
    return;
  }
}
