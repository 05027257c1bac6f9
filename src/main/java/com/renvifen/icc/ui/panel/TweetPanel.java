/*
 * Shows a Twitter feed card as text only: a "TWITTER" label and the tweet text, with no image.
 * bindViews caches the two text views and puts the click listener on the root layout. bindData
 * fills the text, and show and hide toggle the root and both text views. bindViews must run first,
 * because the fields are null until it does.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.TwitterFeedCard;

public class TweetPanel implements PanelView {
    RelativeLayout panelLayout;
    TextView typeText;
    TextView tweetText;

    @Override
    public final void bindViews(View layoutView, View.OnClickListener listener) {
        panelLayout = (RelativeLayout) layoutView.findViewById(R.id.layout_panel);
        panelLayout.setOnClickListener(listener);
        typeText = (TextView) layoutView.findViewById(R.id.text_type);
        tweetText = (TextView) layoutView.findViewById(R.id.text_tweet);
    }

    @Override
    public final void bindData(Card cardItem, Context context) {
        // Throws ClassCastException unless the card is a TwitterFeedCard.
        TwitterFeedCard item = (TwitterFeedCard) cardItem;
        // The label is a fixed literal, rewritten on each bind.
        typeText.setText("TWITTER");
        tweetText.setText(item.getText());
    }

    @Override
    public final void show() {
        panelLayout.setVisibility(View.VISIBLE);
        typeText.setVisibility(View.VISIBLE);
        tweetText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        // INVISIBLE keeps the views' layout space, so hiding does not move other views.
        panelLayout.setVisibility(View.INVISIBLE);
        typeText.setVisibility(View.INVISIBLE);
        tweetText.setVisibility(View.INVISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.panel_news_tweet;
    }
}
