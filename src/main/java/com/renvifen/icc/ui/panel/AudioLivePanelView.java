/*
 * Shows a ShopCard as a live audio panel. bindViews must run first: it finds the background, type,
 * title and icon views and attaches the click listener to the panel root. bindData draws the
 * card's bitmap, uses the upper-cased title as the type label, fills the title view from the
 * card's media URL and sets the icon's visibility from NotificationFilter. show and hide switch
 * the background and both texts; the icon keeps whatever bindData chose.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.ShopCard;
import com.renvifen.icc.util.NotificationFilter;

public class AudioLivePanelView implements PanelView {
    RelativeLayout layoutPanel;
    ImageView imageBackground;
    TextView textType;
    TextView textTitle;
    ImageView imageIcon;
    
    @Override
    public final void bindViews(View view, View.OnClickListener listener) {
        layoutPanel = (RelativeLayout) view.findViewById(R.id.layout_panel);
        layoutPanel.setOnClickListener(listener);
        
        imageBackground = ((ImageView) view.findViewById(R.id.image_background));
        
        textType = ((TextView) view.findViewById(R.id.text_type));
        textTitle = ((TextView) view.findViewById(R.id.text_title));
        
        imageIcon = ((ImageView) view.findViewById(R.id.image_icon));
    }
    
    @Override
    public final void bindData(Card data, Context context) {
        // Any other card type makes this cast throw ClassCastException, so the card's panel class
        // must match it.
        ShopCard shopCard = (ShopCard) data;
        String title = shopCard.getTitle();
        imageBackground.setImageBitmap(shopCard.loadBitmap(context));
        textType.setText(shopCard.getTitle());
        // Overwrites the text set just above; a null title would make toUpperCase throw.
        textType.setText(title.toUpperCase());
        // The subtitle shows the card's audio link.
        textTitle.setText(shopCard.getMediaUrl());
        // The icon shows only when the filter approves the card's highlight flag under the "Audio"
        // label; INVISIBLE otherwise keeps its space.
        if (NotificationFilter.shouldNotify(shopCard.isHighlighted(), "Audio", context)) 
            imageIcon.setVisibility(View.VISIBLE);
        else
            imageIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void show() {
        imageBackground.setVisibility(View.VISIBLE);
        textType.setVisibility(View.VISIBLE);
        textTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        layoutPanel.setVisibility(View.INVISIBLE);
        imageBackground.setVisibility(View.INVISIBLE);
        textType.setVisibility(View.INVISIBLE);
        textTitle.setVisibility(View.INVISIBLE);
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.panel_audio_live;
    }
}
