/*
 * Runnable that PanelActivity.onLoaded posts to the UI thread. It puts the newly loaded items on
 * screen and ends the loading spinner.
 */
package com.renvifen.icc.ui.components;

import android.widget.ListView;

import com.renvifen.icc.R;

final class RefreshListRunnable implements Runnable {

  final PanelActivity activity;

  RefreshListRunnable(final PanelActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // A new adapter is built on each run, so a retry replaces the old list contents instead of
    // appending to them.
    activity.adapter = activity.createAdapter();
    activity.listView = (ListView) activity.findViewById(R.id.list_flights);
    activity.listView.setAdapter(activity.adapter);
    activity.dismissProgress();
    return;
  }
}
