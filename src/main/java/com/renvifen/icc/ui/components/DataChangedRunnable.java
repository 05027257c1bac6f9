/*
 * Runnable that PanelActivity.onImagesLoaded posts to the UI thread so the list redraws its rows.
 */
package com.renvifen.icc.ui.components;

final class DataChangedRunnable implements Runnable {

  final PanelActivity activity;

  DataChangedRunnable(final PanelActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Expects RefreshListRunnable to have set adapter already.
    activity.adapter.notifyDataSetChanged();
    return;
  }
}
