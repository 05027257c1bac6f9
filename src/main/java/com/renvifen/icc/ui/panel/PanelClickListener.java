/*
 * Callback that receives a tapped panel's card index in the adapter's list.
 */
package com.renvifen.icc.ui.panel;

public interface PanelClickListener {
    public void onPanelClick(int index);

}
