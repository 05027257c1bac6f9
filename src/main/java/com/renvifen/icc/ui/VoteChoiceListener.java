/*
 * Records the option picked in the options dialog. The pressed position indexes the poll's
 * options, whose text and id are stored on the Vote screen before the "Are you sure?" confirmation
 * opens with the screen's confirm and cancel listeners.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;

import com.renvifen.icc.model.PollOption;

final class VoteChoiceListener implements DialogInterface.OnClickListener {

    final Vote vote;

    VoteChoiceListener(Vote vote){
        this.vote = vote;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which is used directly as a list position, so it must be a valid index into the poll's
        // options.
        PollOption option = (PollOption) vote.poll.getOptions().get(which);
        vote.chosenOptionText = option.getText();
        vote.optionId = option.getId();
        vote.showConfirmDialog("Are you sure?",vote.confirmClickListener, vote.cancelClickListener);
    }
}
