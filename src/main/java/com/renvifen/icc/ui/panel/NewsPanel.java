/*
 * Shows a news card as a background image with a "NEWS" label and a title. bindViews looks up the
 * views in the inflated layout and attaches the click listener to the root layout. bindData fills
 * the views from the card, and show and hide switch all four views between VISIBLE and INVISIBLE.
 * The fields are null until bindViews runs, so it has to be called before the other methods.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.NewsCard;

public class NewsPanel implements PanelView {
    RelativeLayout panelLayout;
    ImageView backgroundImage;
    TextView typeText;
    TextView titleText;

    @Override
    public final void bindViews(View layoutView, View.OnClickListener listener) {
        panelLayout = (RelativeLayout) layoutView.findViewById(R.id.layout_panel);
        panelLayout.setOnClickListener(listener);
        backgroundImage = (ImageView) layoutView.findViewById(R.id.image_background);
        typeText = (TextView) layoutView.findViewById(R.id.text_type);
        titleText = (TextView) layoutView.findViewById(R.id.text_title);
    }

    @Override
    public final void bindData(Card cardItem, Context context) {
        // Throws ClassCastException for any card that is not a NewsCard, so the caller must pair
        // this panel only with news cards.
        NewsCard item = (NewsCard) cardItem;
        backgroundImage.setImageBitmap(item.loadBitmap(context));
        // The label is a fixed literal, set on every bind rather than taken from the layout.
        typeText.setText("NEWS");
        titleText.setText(item.getTitle());
    }

    @Override
    public final void show() {
        panelLayout.setVisibility(View.VISIBLE);
        backgroundImage.setVisibility(View.VISIBLE);
        typeText.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        // INVISIBLE keeps the layout space of the views, so hiding the panel leaves the
        // surrounding arrangement unchanged.
        panelLayout.setVisibility(View.INVISIBLE);
        backgroundImage.setVisibility(View.INVISIBLE);
        typeText.setVisibility(View.INVISIBLE);
        titleText.setVisibility(View.INVISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.panel_news;
    }
}
