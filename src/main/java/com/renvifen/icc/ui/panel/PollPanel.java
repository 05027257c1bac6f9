/*
 * Shows a poll card as text only: the question, a sub-header and a vote line whose content depends
 * on whether the user has already voted. bindViews looks up the three text views and puts the
 * click listener on the root layout. It must run before the other methods, because the fields are
 * null until then. bindData fills the text, and show and hide toggle the views.
 */
package com.renvifen.icc.ui.panel;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.PollCard;

public class PollPanel implements PanelView {
    RelativeLayout panelLayout;
    TextView questionText;
    TextView subHeaderText;
    TextView voteText;

    @Override
    public final void bindViews(View layoutView, View.OnClickListener listener) {
        panelLayout = (RelativeLayout) layoutView.findViewById(R.id.layout_panel);
        panelLayout.setOnClickListener(listener);
        questionText = (TextView) layoutView.findViewById(R.id.text_question);
        subHeaderText = (TextView) layoutView.findViewById(R.id.text_sub_header);
        voteText = (TextView) layoutView.findViewById(R.id.text_vote);
    }

    @Override
    public final void bindData(Card cardItem, Context context) {
        // Throws ClassCastException unless the card is a PollCard.
        PollCard item = (PollCard) cardItem;
        questionText.setText(item.getQuestion());

        // With a vote on record, the question gets the highlight background, the sub-header
        // switches to the voted message and the vote line shows the vote. Without one, only the
        // vote line changes, to the vote-now text, and the question background and sub-header are
        // left untouched.
        if (item.hasVoted()) {
            questionText.setBackgroundColor(context.getResources().getColor(R.color.news_title_background));
            subHeaderText.setText(R.string.polls_you_voted);
            voteText.setText(item.getVote());
        } else {
            voteText.setText(R.string.polls_vote_now);
        }

    }

    @Override
    public final void show() {
        questionText.setVisibility(View.VISIBLE);
        subHeaderText.setVisibility(View.VISIBLE);
        voteText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        panelLayout.setVisibility(View.INVISIBLE);
        questionText.setVisibility(View.INVISIBLE);
        subHeaderText.setVisibility(View.INVISIBLE);
        voteText.setVisibility(View.INVISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.panel_polls;
    }
}
