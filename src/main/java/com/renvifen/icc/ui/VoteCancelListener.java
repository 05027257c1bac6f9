/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;

final class VoteCancelListener implements DialogInterface.OnClickListener {

    final Vote vote;

    VoteCancelListener(Vote vote){
        this.vote = vote;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
