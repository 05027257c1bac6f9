package com.renvifen.icc.ui;

import android.view.View;

/**
 * A listener attached to the women's tab of the {@link Teams}.
 */
final class TeamsWomensClickListener implements View.OnClickListener {

    final Teams teams;

    /**
     * Constructs a listener attached to one tab.
     * @param teams The instance of {@link Teams} the listener is attached
     *              to.
     */
    TeamsWomensClickListener(final Teams teams) {
        this.teams = teams;
    }

    /**
     * A listener attached to one tab of the {@link Teams}. Populates the
     * content with the approiate tournament.
     * @see Teams
     */
    @Override
    public void onClick(final View v) {
        // The id is assigned before loadData. womensButton shows and mensButton hides, the
        // reverse of the men's tab.
        teams.tournamentId = "4";
        teams.womensButton.setVisibility(View.VISIBLE);
        teams.mensButton.setVisibility(View.INVISIBLE);
        teams.loadData();
    }
}
