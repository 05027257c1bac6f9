/*
 * Runnable that BaseActivity.dismissProgress posts to the UI thread to close the progress dialog.
 */
package com.renvifen.icc.ui.components;

final class DismissProgressRunnable implements Runnable {

  final BaseActivity activity;

  DismissProgressRunnable(final BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // A dialog that exists but is not showing is left as it is, and its reference stays set.
    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
      activity.progressDialog.dismiss();
      activity.progressDialog = null;
    }
    return;
  }
}
