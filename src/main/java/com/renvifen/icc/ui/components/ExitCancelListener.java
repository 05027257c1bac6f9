/*
 * Cancel listener for PanelActivity's first loading spinner: cancelling it, for example with back,
 * finishes the activity.
 */
package com.renvifen.icc.ui.components;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnCancelListener {

  final PanelActivity activity;

  ExitCancelListener(final PanelActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCancel(final DialogInterface dialog) {
    activity.finish();
    return;
  }
}
