/*
 * Shows a HeadlinesCard as a news panel. bindViews must run first to find the background, type and
 * title views and to attach the click listener to the panel root. bindData then draws the card's
 * bitmap, puts a fixed HEADLINES label in the type view and the card title beneath it. show and
 * hide switch all four views together, and INVISIBLE keeps the panel's space in its row.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.HeadlinesCard;

public class NewsPanelView implements PanelView {
    RelativeLayout layoutPanel;
    ImageView imageBackground;
    TextView textType;
    TextView textTitle;

    @Override
    public final void bindViews(View view, View.OnClickListener listener) {
        layoutPanel = (RelativeLayout) view.findViewById(R.id.layout_panel);
        layoutPanel.setOnClickListener(listener);
        
        imageBackground = ((ImageView) view.findViewById(R.id.image_background));
        
        textType = ((TextView) view.findViewById(R.id.text_type));
        textTitle = ((TextView) view.findViewById(R.id.text_title));
    }
    
    @Override
    public final void bindData(Card data, Context context) {
        // The cast fails with ClassCastException for any other card type.
        HeadlinesCard headlinesCard = (HeadlinesCard) data;
        imageBackground.setImageBitmap(headlinesCard.loadBitmap(context));
        // The label is the same for every card.
        textType.setText("HEADLINES");
        textTitle.setText(headlinesCard.getTitle());
    }

    @Override
    public final void show() {
        layoutPanel.setVisibility(View.VISIBLE);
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
        return R.layout.panel_news;
    }

}
