package com.renvifen.icc.ui;

import android.view.View;

/**
 * An onClickListener attached to a button at the bottom of the
 * {@link Standing}.
 */
final class StandingSuper8TabClickListener implements View.OnClickListener {

    final Standing standing;

    /**
     * Constructs an onClickListener attached to a button at the bottom of
     * the {@link Standing}.
     * @param standing The {@link Standing}.
     */
    StandingSuper8TabClickListener(final Standing standing) {
        this.standing = standing;
    }

    /**
     * An onClickListener attached to a button at the bottom of the
     * {@link Standing}. Loads the Super 8s of the men's tournament.
     */
    @Override
    public void onClick(final View v) {
        // The dialog is shown for any id. Only "3" clears the tables, retitles and loads Super 8s;
        // for other ids the content stays as it was.
        standing.showCancelableProgress("loading standings", standing.loadCancelListener);
        if (standing.tournamentId.equals("3")) {
            standing.tablesContainer.removeAllViews();
            standing.titleView.setText("Super 8s");
            standing.showSuperEights();
        }
        // Selection moves to super8Button whatever the id.
        standing.groupsButton.setSelected(false);
        standing.super8Button.setSelected(true);
        standing.semiFinalsButton.setSelected(false);
    }
}
