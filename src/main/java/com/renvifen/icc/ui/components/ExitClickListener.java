/*
 * Listener for the No button of PanelActivity's connection-error prompt. It closes any error
 * dialog and then finishes the activity.
 */
package com.renvifen.icc.ui.components;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {

  final PanelActivity activity;

  ExitClickListener(final PanelActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int id) {
    activity.dismissErrorDialog();
    activity.finish();
    return;
  }
}
