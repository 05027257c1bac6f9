/*
 * Runnable that BaseActivity posts to the UI thread to show the single shared progress dialog. The
 * three-argument constructor makes it cancelable with a listener; the two-argument one makes it
 * uncancelable.
 */
package com.renvifen.icc.ui.components;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class ShowProgressRunnable implements Runnable {

  final BaseActivity activity;

  /**
   * Chosen by the constructor: true with a cancel listener, false without one.
   */
  private boolean cancelable;
  private DialogInterface.OnCancelListener cancelListener;
  private String message;

  ShowProgressRunnable(final BaseActivity activity, final String message,
      final DialogInterface.OnCancelListener cancelListener) {
    this.activity = activity;
    this.message = message;
    this.cancelable = true;
    this.cancelListener = cancelListener;
    return;
  }

  ShowProgressRunnable(final BaseActivity activity, final String message) {
    this.activity = activity;
    this.message = message;
    this.cancelable = false;
    this.cancelListener = null;
    return;
  }

  @Override
  public final void run() {
    // An existing dialog is left untouched, message included, so new text appears only after
    // dismissProgress has cleared the field.
    if (activity.progressDialog == null) {
      activity.progressDialog = new ProgressDialog(activity);
      activity.progressDialog.setOnCancelListener(cancelListener);
      activity.progressDialog.setMessage(message);
      activity.progressDialog.setCancelable(cancelable);
      // On a finishing activity the dialog is created and stored but not shown.
      if (!activity.isFinishing()) {
        activity.progressDialog.show();
      }
    }
    return;
  }
}
