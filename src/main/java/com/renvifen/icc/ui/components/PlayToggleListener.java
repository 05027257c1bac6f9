/*
 * Click listener for LiveActivity's live toggle. It starts or stops playback in the application
 * controller to match the toggle's new checked state.
 */
package com.renvifen.icc.ui.components;

import android.util.Log;
import android.view.View;

import com.renvifen.icc.ApplicationController;

final class PlayToggleListener implements View.OnClickListener {

  final LiveActivity activity;

  PlayToggleListener(final LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View v) {
    // A ToggleButton flips its state before onClick runs, so checked here means the user just
    // turned playback on.
    if (activity.playToggle.isChecked()) {
      Log.d("Test", "Playing");
      ((ApplicationController) activity.getApplicationContext()).startPlaying();
    } else {
      //Stopping Playback
      Log.d("Test", "StopPlaying");
      ((ApplicationController) activity.getApplicationContext()).stopPlaying();
    }
    return;
  }
}
