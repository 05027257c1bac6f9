package com.renvifen.icc.ui;

import android.view.View;

/**
 * An onClickListener attached to a button at the bottom of the
 * {@link Standing}.
 */
final class StandingGroupsTabClickListener implements View.OnClickListener {

    final Standing standing;

    /**
     * Constructs an onClickListener attached to a button at the bottom of
     * the {@link Standing}.
     * @param standing The {@link Standing}.
     */
    StandingGroupsTabClickListener(final Standing standing) {
        this.standing = standing;
    }

    /**
     * An onClickListener attached to a button at the bottom of the
     * {@link Standing}. Loads the group stages.
     */
    @Override
    public void onClick(final View v) {
        standing.showCancelableProgress("loading standings", standing.loadCancelListener);
        // Old tables are removed before loading, so new rows are not appended to stale ones.
        standing.tablesContainer.removeAllViews();
        standing.titleView.setText("Group Stages");
        // tournamentId must be non-null or equals throws. "3" loads groups; every other id loads
        // tables.
        if (standing.tournamentId.equals("3")) {
            standing.showAllGroups();
        } else {
            standing.showFirstGroups();
        }
        // Only the first button is selected while group stages show.
        standing.groupsButton.setSelected(true);
        standing.super8Button.setSelected(false);
        standing.semiFinalsButton.setSelected(false);
    }
}
