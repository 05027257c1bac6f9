/*
 * Per-row record tagged on the row view, holding its two panels and its row position.
 */
package com.renvifen.icc.ui.panel;

final class PanelHolder {
    PanelView rightPanel;
    int position;
    PanelView leftPanel;
}
