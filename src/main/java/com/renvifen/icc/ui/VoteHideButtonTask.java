/*
 * Runnable that removes the Vote screen's vote button from the layout; voteButton must already be
 * set, as VoteUpdateTask does.
 */
package com.renvifen.icc.ui;

import android.widget.Button;

final class VoteHideButtonTask implements Runnable {
    
    final Vote vote;

    VoteHideButtonTask(Vote vote){
        this.vote = vote;
    }

    @Override
    public final void run() {
        vote.voteButton.setVisibility(Button.GONE);
    }
}
