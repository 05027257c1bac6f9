/*
 * Reaches straight into MatchFixtures' package-private fields, so it must stay in that package. It
 * sets up every value loadMatches then runs with: the tournament id, an emptied matches list and a
 * null matchList.
 */
package com.renvifen.icc.ui;

import android.view.View;

/**
 * Switches back to the men's tournament layout and reloads its matches starting from empty lists.
 */
final class MatchFixturesSwitchToMensClickListener implements
        View.OnClickListener {

    final MatchFixtures owner;

    MatchFixturesSwitchToMensClickListener(MatchFixtures activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        // Set before loadMatches is called, so the load runs with this tournament id.
        owner.tournamentId = "3";
        // INVISIBLE hides the women's layout but keeps its space in the layout.
        owner.womensTournamentLayout.setVisibility(View.INVISIBLE);
        owner.mensTournamentLayout.setVisibility(View.VISIBLE);
        owner.matches.clear();
        // Both are emptied before loadMatches runs, so no rows from the other tournament remain
        // when the reload starts.
        owner.matchList = null;
        owner.loadMatches();
    }
}
