package com.renvifen.icc.ui;

import android.view.View;

/**
 * An onClickListener attached to a button at the bottom of the
 * {@link Standing}.
 */
final class StandingWomensClickListener implements View.OnClickListener {

    final Standing standing;

    /**
     * Constructs an onClickListener attached to a button at the bottom of
     * the {@link Standing}.
     */
    StandingWomensClickListener(final Standing standing) {
        this.standing = standing;
    }

    /**
     * An onClickListener attached to a button at the bottom of the
     * {@link Standing}. Loads information about the women's tournament.
     */
    @Override
    public void onClick(final View v) {
        // The dialog is shown first; cancelling it runs loadCancelListener.
        standing.showCancelableProgress("loading standings", standing.loadCancelListener);
        // The id is assigned before loadStandings is called. womensLayout is shown and
        // mensLayout hidden, the reverse of the men's listener.
        standing.tournamentId = "4";
        standing.womensLayout.setVisibility(View.VISIBLE);
        standing.mensLayout.setVisibility(View.INVISIBLE);
        standing.loadStandings();
        // Selection returns to the first button, matching the "Group Stages" title.
        standing.groupsButton.setSelected(true);
        standing.super8Button.setSelected(false);
        standing.semiFinalsButton.setSelected(false);
        standing.titleView.setText("Group Stages");
    }
}
