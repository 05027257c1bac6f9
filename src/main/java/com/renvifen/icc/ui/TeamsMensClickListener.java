package com.renvifen.icc.ui;

import android.view.View;

/**
 * A listener attached to the men's tab of the {@link Teams}.
 */
final class TeamsMensClickListener implements View.OnClickListener {

    final Teams teams;

    /**
     * Constructs a listener attached to one tab.
     * @param teams The instance of {@link Teams} the listener is attached
     *              to.
     */
    TeamsMensClickListener(final Teams teams) {
        this.teams = teams;
    }

    /**
     * A listener attached to one tab of the {@link Teams}. Populates the
     * content with the approiate tournament.
     * @see Teams
     */
    @Override
    public void onClick(final View v) {
        // The id is assigned before loadData. mensButton shows and womensButton hides, the
        // reverse of the women's tab.
        teams.tournamentId = "3";
        teams.womensButton.setVisibility(View.INVISIBLE);
        teams.mensButton.setVisibility(View.VISIBLE);
        teams.loadData();
    }
}
