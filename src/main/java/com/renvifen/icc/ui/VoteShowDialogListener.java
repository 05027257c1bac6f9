/*
 * Click handler that builds a new options dialog from the Vote screen on each tap and shows it.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class VoteShowDialogListener implements View.OnClickListener {    

    final Vote vote;

    VoteShowDialogListener(Vote vote){
        this.vote = vote;
    }
	
    @Override
    public final void onClick(View v) {
        vote.createOptionsDialog().show();
    }
}
