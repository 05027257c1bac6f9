/*
 * Runnable that shows the poll question and the results, then stores the vote button on the Vote
 * screen so other code, such as the hide-button task, can reach it. It must run on the UI thread
 * after the layout is set.
 */
package com.renvifen.icc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvifen.icc.R;

final class VoteUpdateTask implements Runnable {

    final Vote vote;

    VoteUpdateTask(Vote vote){
        this.vote = vote;
    }
    
    @Override
    public final void run() {
        TextView questionView = (TextView) vote.findViewById(R.id.text_question);
        questionView.setText(vote.poll.getQuestion());
        // Results are shown for every poll, whether or not the user has voted.
        vote.showResults();
        vote.voteButton = (Button) vote.findViewById(R.id.button_vote);
        // A user who has voted gets no button and no click listener.
        if(vote.poll.hasVoted()) {
            vote.voteButton.setVisibility(View.GONE);
        }else {
            vote.voteButton.setOnClickListener(vote.voteButtonClickListener);
        }
    }
}
