/*
 * Close-button listener for WebActivity's error dialog: it dismisses the dialog and then finishes
 * the activity.
 */
package com.renvifen.icc.ui.components;

import android.view.View;

final class WebCloseListener implements View.OnClickListener {

  final WebActivity activity;

  WebCloseListener(final WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View v) {
    activity.dismissErrorDialog();
    activity.finish();
    return;
  }
}
