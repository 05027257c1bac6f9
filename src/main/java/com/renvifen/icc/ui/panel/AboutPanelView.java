/*
 * Shows an InfoCard as a bordered panel with a background image and a type label. bindViews must
 * run first: it finds the root, background, type and border views and attaches the click listener
 * to the root. bindData then draws the card's bitmap and puts the card's title in the type view.
 * show turns on the border, background and label, while hide also hides the root.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.InfoCard;

public class AboutPanelView implements PanelView {
    RelativeLayout layoutPanel;
    ImageView imageBackground;
    TextView textType;
    View panelBorder;

    @Override
    public final void bindViews(View view, View.OnClickListener listener) {
        layoutPanel = ((RelativeLayout) view.findViewById(R.id.layout_panel));
        layoutPanel.setOnClickListener(listener);
        
        imageBackground = ((ImageView) view.findViewById(R.id.image_background));
        
        textType = ((TextView) view.findViewById(R.id.text_type));
        
        panelBorder = view.findViewById(R.id.panel_border);
    }
    
    @Override
    public final void bindData(Card data, Context context) {
        // Throws ClassCastException for any card that is not an InfoCard, so only cards whose
        // panel class is this one may reach it.
        InfoCard infoCard = (InfoCard) data;
        imageBackground.setImageBitmap(infoCard.loadBitmap(context));
        textType.setText(infoCard.getTitle());
    }

    @Override
    public final void show() {
        panelBorder.setVisibility(View.VISIBLE);
        imageBackground.setVisibility(View.VISIBLE);
        textType.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        layoutPanel.setVisibility(View.INVISIBLE);
        panelBorder.setVisibility(View.INVISIBLE);
        imageBackground.setVisibility(View.INVISIBLE);
        textType.setVisibility(View.INVISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.panel_about;
    }
}
