/*
 * Runnable that BaseActivity.showConfirmDialog posts to the UI thread. It builds and shows a
 * Yes/No alert with the given message and the two button listeners.
 */
package com.renvifen.icc.ui.components;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ConfirmDialogRunnable implements Runnable {

  final BaseActivity activity;
  String message;
  DialogInterface.OnClickListener positiveListener;
  DialogInterface.OnClickListener negativeListener;

  ConfirmDialogRunnable(final BaseActivity activity, final String message,
      final DialogInterface.OnClickListener positiveListener,
      final DialogInterface.OnClickListener negativeListener) {
    this.activity = activity;
    this.message = message;
    this.positiveListener = positiveListener;
    this.negativeListener = negativeListener;
  }

  @Override
  public final void run() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setMessage(message);
    // Either listener may be null; the button then just closes the dialog.
    builder.setPositiveButton("Yes", positiveListener);
    builder.setNegativeButton("No", negativeListener);
    // The dialog is not shown on a finishing activity, because its window is going away. In that
    // case the builder is simply dropped.
    if (!activity.isFinishing()) {
      builder.show();
    }
    return;
  }
}
