/*
 * Resets the fixtures screen for tournament "4". It sets the id and layout visibility first, then
 * empties the cached matches, and reloads only after that.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class MatchFixturesResetClickListener implements View.OnClickListener {
	final MatchFixtures fixtures;

	MatchFixturesResetClickListener(final MatchFixtures fixtures) {
		this.fixtures = fixtures;
	}

	/**
	 * Switches to tournament "4" and reloads the matches
	 */
	@Override
	public final void onClick(final View v) {
		fixtures.tournamentId = "4";
		fixtures.womensTournamentLayout.setVisibility(View.VISIBLE);
		fixtures.mensTournamentLayout.setVisibility(View.INVISIBLE);
		fixtures.matches.clear();
		// Both the match list and the matches are reset before loadMatches, so nothing from the
		// previous tournament is left in them.
		fixtures.matchList = null;
		fixtures.loadMatches();
	}
}
