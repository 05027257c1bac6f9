package com.renvifen.icc.ui;

import android.view.View;

/**
 * An onClickListener attached to a button at the bottom of the
 * {@link Standing}.
 */
final class StandingMensClickListener implements View.OnClickListener {

    final Standing standing;

    /**
     * Constructs an onClickListener attached to a button at the bottom of
     * the {@link Standing}.
     * @param standing The {@link Standing}.
     */
    StandingMensClickListener(final Standing standing) {
        this.standing = standing;
    }

    /**
     * An onClickListener attached to a button at the bottom of the
     * {@link Standing}. Loads information about the men's tournament.
     */
    @Override
    public void onClick(final View v) {
        // The dialog is shown first; cancelling it runs loadCancelListener.
        standing.showCancelableProgress("loading standings", standing.loadCancelListener);
        // This is the id that the initializer and the tab listeners compare against to pick groups
        // and Super 8s. It is set before loadStandings.
        standing.tournamentId = "3";
        standing.womensLayout.setVisibility(View.INVISIBLE);
        standing.mensLayout.setVisibility(View.VISIBLE);
        standing.loadStandings();
        // Selection returns to the first button, matching the "Group Stages" title.
        standing.groupsButton.setSelected(true);
        standing.super8Button.setSelected(false);
        standing.semiFinalsButton.setSelected(false);
        standing.titleView.setText("Group Stages");
    }
}
