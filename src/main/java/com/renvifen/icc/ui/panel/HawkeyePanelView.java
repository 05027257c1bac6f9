/*
 * Shows a TipsFeedCard as a Hawkeye panel. bindViews must run first: it finds the background,
 * title, border and icon views and attaches the click listener to the panel root. bindData draws
 * the card's bitmap, leaves the title text blank and shows the icon only when NotificationFilter
 * approves the card's highlight flag under the "Hawkeye" label. show and hide switch the root,
 * background, title and border together; the icon keeps what bindData set.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.TipsFeedCard;
import com.renvifen.icc.util.NotificationFilter;

public class HawkeyePanelView implements PanelView {
    RelativeLayout layoutPanel;
    ImageView imageBackground;
    TextView textTitle;
    View panelBorder;
    ImageView imageIcon;

    @Override
    public final void bindViews(View view, View.OnClickListener listener) {
        layoutPanel = (RelativeLayout) view.findViewById(R.id.layout_panel);
        layoutPanel.setOnClickListener(listener);
        
        imageBackground = ((ImageView) view.findViewById(R.id.image_background));
        
        textTitle = ((TextView) view.findViewById(R.id.text_title));
        
        panelBorder = view.findViewById(R.id.panel_border);
        
        imageIcon = ((ImageView) view.findViewById(R.id.image_icon));
    }
    
    @Override
    public final void bindData(Card data, Context context) {
        // Other card types make this cast throw ClassCastException, so only cards whose panel
        // class is this one should reach it.
        TipsFeedCard tipsFeedCard = (TipsFeedCard) data;
        imageBackground.setImageBitmap(tipsFeedCard.loadBitmap(context));
        textTitle.setText("");
        if (NotificationFilter.shouldNotify(tipsFeedCard.isHighlighted(), "Hawkeye", context)) 
            imageIcon.setVisibility(View.VISIBLE);
        else
            imageIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void show() {
        layoutPanel.setVisibility(View.VISIBLE);
        imageBackground.setVisibility(View.VISIBLE);
        textTitle.setVisibility(View.VISIBLE);
        panelBorder.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        layoutPanel.setVisibility(View.INVISIBLE);
        imageBackground.setVisibility(View.INVISIBLE);
        textTitle.setVisibility(View.INVISIBLE);
        panelBorder.setVisibility(View.INVISIBLE);
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.panel_hawkeye;
    }

}
