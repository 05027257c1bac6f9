/*
 * Shows an advert panel. bindViews finds the panel root, attaches the click listener to it and
 * finds the big image. bindData sets a fixed default drawable, show makes only the image visible,
 * and hide also covers the root.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;

public class AdvertPanelView implements PanelView {
    RelativeLayout layoutPanel;
    ImageView imageBig;

    @Override
    public final void bindViews(View view, View.OnClickListener listener) {
        layoutPanel = (RelativeLayout) view.findViewById(R.id.layout_panel);
        layoutPanel.setOnClickListener(listener);
        imageBig = ((ImageView) view.findViewById(R.id.image_big));
    }
    
    @Override
    public final void bindData(Card data, Context context) {
        // Neither the card nor the context is read, so every advert panel shows the same image
        // whatever data it is given.
        imageBig.setImageResource(R.drawable.home_advert_default);
    }

    @Override
    public final void show() {
        imageBig.setVisibility(View.VISIBLE);
    }

    /**
     * The layout is hidden with the image, so the blank slot takes no taps. INVISIBLE keeps the
     * slot's width in the row.
     */
    @Override
    public final void hide() {
        layoutPanel.setVisibility(View.INVISIBLE);
        imageBig.setVisibility(View.INVISIBLE);
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.panel_advert;
    }
}
