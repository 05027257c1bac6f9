/*
 * Runnable that BaseActivity.showErrorDialog posts to the UI thread. It builds a non-cancelable
 * dialog from the error layout, fills in the message text and wires the close button to the given
 * listener. It stores the dialog in the activity's dialog field so dismissErrorDialog can close it
 * later.
 */
package com.renvifen.icc.ui.components;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvifen.icc.R;

final class ErrorDialogRunnable implements Runnable {

  final BaseActivity activity;
  int messageRes;
  View.OnClickListener closeListener;

  ErrorDialogRunnable(final BaseActivity activity, final int messageRes,
      final View.OnClickListener closeListener) {
    this.activity = activity;
    this.messageRes = messageRes;
    this.closeListener = closeListener;
  }

  @Override
  public final void run() {
    // An earlier error dialog is closed first; its reference is replaced below.
    activity.dismissErrorDialog();
    //Initialize the dialog
    activity.dialog = new Dialog(activity);
    activity.dialog.setContentView(R.layout.error_dialog);
    // Back does not close it, so it closes only through whatever the close button's listener does.
    activity.dialog.setCancelable(false);

    //Set the content
    final TextView msgView = (TextView) activity.dialog.findViewById(R.id.text_message);
    // messageRes is a string resource id, so setText resolves the text instead of printing the
    // number.
    msgView.setText(messageRes);
    final Button closeButton = (Button) activity.dialog.findViewById(R.id.btn_close);
    closeButton.setOnClickListener(closeListener);

    // On a finishing activity the dialog is still built and stored but never shown.
    if (!activity.isFinishing()) {
      activity.dialog.show();
    }
    return;
  }
}
