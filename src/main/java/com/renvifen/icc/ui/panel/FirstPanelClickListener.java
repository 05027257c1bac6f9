/*
 * Reports the left panel's card index, row position times two (row 3 gives 6), read from the
 * PanelHolder tagged on the clicked view's parent, to the adapter's listener.
 */
package com.renvifen.icc.ui.panel;

import android.view.View;

final class FirstPanelClickListener implements View.OnClickListener {
    final PanelAdapter adapter; 

    FirstPanelClickListener(PanelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        int panelNumber = ((PanelHolder) ((View) v.getParent()).getTag()).position * 2;
        adapter.listener.onPanelClick(panelNumber);
    }
}
