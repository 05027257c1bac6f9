package com.renvifen.icc.ui.components;

import com.renvifen.icc.ui.panel.PanelClickListener;

final class MatchSelectListener implements PanelClickListener {
  final PanelActivity activity;

  MatchSelectListener(final PanelActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPanelClick(final int index) {
    // Shows the card index as a toast, e.g. "id 7".
    activity.showToast("id " + index);
    return;
  }
}
