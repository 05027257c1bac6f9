/*
 * Contract for panels: bindViews comes before bindData, show and hide toggle visibility, and
 * getLayoutId names the layout PanelAdapter inflates.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;

import com.renvifen.icc.ui.model.Card;

public interface PanelView {
    public void bindViews(View view, View.OnClickListener listener);
    public void bindData(Card data, Context context);
    public void show();
    public void hide();
    public int getLayoutId();
}
