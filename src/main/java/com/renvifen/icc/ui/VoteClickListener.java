/*
 * Click handler that ignores the tapped view and asks the held Vote screen to refresh.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class VoteClickListener implements View.OnClickListener {
    
    final Vote vote;

    VoteClickListener(Vote vote){
        this.vote = vote;
    }
	
    @Override
    public final void onClick(View v) {
        vote.refresh();
    }
}
