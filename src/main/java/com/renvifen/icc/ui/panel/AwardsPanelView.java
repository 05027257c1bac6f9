/*
 * Shows an AwardsListCard as a bordered panel with a background image and a title. bindViews must
 * run first to find the root, background, title and border views and to put the click listener on
 * the root; bindData then draws the card's bitmap and title. show turns on the border, background
 * and title, while hide also hides the root, so the blank slot no longer takes taps.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.AwardsListCard;
import com.renvifen.icc.ui.model.Card;

public class AwardsPanelView implements PanelView {
    RelativeLayout layoutPanel;
    ImageView imageBackground;
    TextView textTitle;
    View panelBorder;

    @Override
    public final void bindViews(View view, View.OnClickListener listener) {
        layoutPanel = (RelativeLayout) view.findViewById(R.id.layout_panel);
        layoutPanel.setOnClickListener(listener);
        
        imageBackground = ((ImageView) view.findViewById(R.id.image_background));
        
        textTitle = ((TextView) view.findViewById(R.id.text_title));
        
        panelBorder = view.findViewById(R.id.panel_border);
    }
    
    @Override
    public final void bindData(Card data, Context context) {
        // Throws ClassCastException when the card is not an AwardsListCard.
        AwardsListCard awardsListCard = (AwardsListCard) data;
        imageBackground.setImageBitmap(awardsListCard.loadBitmap(context));
        textTitle.setText(awardsListCard.getTitle());
    }

    @Override
    public final void show() {
        panelBorder .setVisibility(View.VISIBLE);
        imageBackground.setVisibility(View.VISIBLE);
        textTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        layoutPanel.setVisibility(View.INVISIBLE);
        panelBorder.setVisibility(View.INVISIBLE);
        imageBackground.setVisibility(View.INVISIBLE);
        textTitle.setVisibility(View.INVISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.panel_awards;
    }

}
