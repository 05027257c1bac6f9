/*
 * Click listener, held by BaseActivity as dismissListener, that closes the current error dialog
 * through dismissErrorDialog, which also clears the stored reference.
 */
package com.renvifen.icc.ui.components;

import android.view.View;

final class DismissDialogListener implements View.OnClickListener {

  final BaseActivity activity;

  DismissDialogListener(final BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View v) {
    activity.dismissErrorDialog();
    return;
  }
}
