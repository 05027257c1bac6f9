/*
 * Shows a team card as a background image with the team name. bindViews caches the image and name
 * views and sets the click listener on the root layout. It must precede the other calls, because
 * the fields are null until it runs. bindData loads the card's bitmap and name, and show and hide
 * switch those views between VISIBLE and INVISIBLE.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.TeamsCard;

public class TeamPanel implements PanelView {

    RelativeLayout panelLayout;
    ImageView backgroundImage;
    TextView nameText;

    @Override
    public final void bindViews(View layoutView, View.OnClickListener listener) {
        panelLayout = (RelativeLayout) layoutView.findViewById(R.id.layout_panel);
        panelLayout.setOnClickListener(listener);
        backgroundImage = (ImageView) layoutView.findViewById(R.id.image_background);
        nameText = (TextView) layoutView.findViewById(R.id.text_name);
    }

    @Override
    public final void bindData(Card cardItem, Context context) {
        // Throws ClassCastException for any card that is not a TeamsCard.
        TeamsCard item = (TeamsCard) cardItem;
        backgroundImage.setImageBitmap(item.loadBitmap(context));
        nameText.setText(item.getName());
    }

    @Override
    public final void show() {
        backgroundImage.setVisibility(View.VISIBLE);
        nameText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        // INVISIBLE keeps the space the views take up, so the surrounding layout does not reflow
        // when the panel hides.
        panelLayout.setVisibility(View.INVISIBLE);
        backgroundImage.setVisibility(View.INVISIBLE);
        nameText.setVisibility(View.INVISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.panel_teams;
    }
}
