/*
 * Listener for the Yes button of PanelActivity's connection-error prompt: it shows the spinner
 * again and repeats loadData.
 */
package com.renvifen.icc.ui.components;

import android.content.DialogInterface;

import com.renvifen.icc.R;

final class RetryClickListener implements DialogInterface.OnClickListener {

  final PanelActivity activity;

  RetryClickListener(final PanelActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int id) {
    activity.dismissErrorDialog();
    // With a null cancel listener, cancelling this retry spinner only closes it, while the first
    // spinner finishes the activity.
    activity.showCancelableProgressById(R.string.loading, null);
    activity.loadData();
    return;
  }
}
