package com.renvifen.icc.ui;

import android.view.View;

final class VoteRetryClickListener implements View.OnClickListener {
    
    final Vote vote;

    VoteRetryClickListener(Vote vote){
        this.vote = vote;
    }
	
    @Override
    public final void onClick(View v) {
        vote.refresh();
    }
}
