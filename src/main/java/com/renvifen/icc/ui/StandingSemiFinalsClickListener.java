package com.renvifen.icc.ui;

import android.view.View;

/**
 * An onClickListener attached to a button at the bottom of the
 * {@link Standing}.
 */
final class StandingSemiFinalsClickListener implements View.OnClickListener {

    final Standing standing;

    /**
     * Constructs an onClickListener attached to a button at the bottom of
     * the {@link Standing}.
     * @param standing The {@link Standing}.
     */
    StandingSemiFinalsClickListener(final Standing standing) {
        this.standing = standing;
    }

    /**
     * An onClickListener attached to a button at the bottom of the
     * {@link Standing}. Loads the semi-finals and the finals.
     */
    @Override
    public void onClick(final View v) {
        standing.showCancelableProgress("loading standings", standing.loadCancelListener);
        // Old tables are removed before showKnockouts fills the container.
        standing.tablesContainer.removeAllViews();
        standing.titleView.setText("Semi-Finals & Finals");
        standing.tournamentId.equals("3");
        // showKnockouts is called for every tournament id.
        standing.showKnockouts();
        // Only semiFinalsButton is selected while finals show.
        standing.groupsButton.setSelected(false);
        standing.super8Button.setSelected(false);
        standing.semiFinalsButton.setSelected(true);
    }
}
