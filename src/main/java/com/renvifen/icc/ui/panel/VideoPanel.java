/*
 * Shows a video list card as a background image with a title and a border. bindViews caches the
 * views from the inflated layout and sets the click listener on the root layout. bindData loads
 * the card's bitmap and title, and show and hide change the visibility of the views. Every field
 * is null until bindViews has run, so it must come before the other calls.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.VideoListCard;

public class VideoPanel implements PanelView {

    RelativeLayout panelLayout;
    ImageView backgroundImage;
    TextView titleText;
    View panelBorder;

    @Override
    public final void bindViews(View layoutView, View.OnClickListener listener) {
        panelLayout = (RelativeLayout) layoutView.findViewById(R.id.layout_panel);
        panelLayout.setOnClickListener(listener);
        backgroundImage = (ImageView) layoutView.findViewById(R.id.image_background);
        titleText = (TextView) layoutView.findViewById(R.id.text_title);
        panelBorder = layoutView.findViewById(R.id.panel_border);
    }

    @Override
    public final void bindData(Card cardItem, Context context) {
        // Throws ClassCastException unless the card is a VideoListCard, so this panel must only
        // receive video list cards.
        VideoListCard item = (VideoListCard) cardItem;
        backgroundImage.setImageBitmap(item.loadBitmap(context));
        titleText.setText(item.getTitle());
    }

    @Override
    public final void show() {
        backgroundImage.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        panelBorder.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        // INVISIBLE keeps the views' layout space, so hiding the panel leaves the positions of
        // neighbouring views unchanged.
        panelLayout.setVisibility(View.INVISIBLE);
        backgroundImage.setVisibility(View.INVISIBLE);
        titleText.setVisibility(View.INVISIBLE);
        panelBorder.setVisibility(View.INVISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.panel_video;
    }
}
