/*
 * Reports the right panel's card index, row position times two plus one (row 3 gives 7), read from
 * the PanelHolder tagged on the clicked view's parent.
 */
package com.renvifen.icc.ui.panel;

import android.view.View;

final class SecondPanelClickListener implements View.OnClickListener {
    final PanelAdapter adapter;

    SecondPanelClickListener(PanelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        int panelNumber = (((PanelHolder) ((View) v.getParent()).getTag()).position * 2) + 1;
        adapter.listener.onPanelClick(panelNumber);
    }
}
