/*
 * On confirmation, submits the vote through the data manager with the poll's key and the optionId
 * that VoteChoiceListener stored on the Vote screen, then dismisses the dialog.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;

import com.renvifen.icc.ApplicationController;

final class VoteConfirmListener implements DialogInterface.OnClickListener {
    
    final Vote vote;

    VoteConfirmListener(Vote vote){
        this.vote = vote;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ApplicationController applicationController = (ApplicationController) vote.getApplicationContext();
        applicationController.getDataManager().submitVote(vote, vote.poll.getKey(), vote.optionId);
        dialog.dismiss();
    }
}
