package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.model.MatchTime;

final class MatchFixturesItemClickListener implements
		AdapterView.OnItemClickListener {
	final MatchFixtures fixtures;

	MatchFixturesItemClickListener(final MatchFixtures fixtures) {
		this.fixtures = fixtures;
	}

	/**
	 * This sets the default match and forces an activity switch to the main tab
	 * selector
	 * @param parent
	 *                Unused argument
	 * @param view
	 *                Unused argument
	 * @param position
	 *                The position of the item
	 * @param id
	 *                Unused argument
	 */
	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {

		// The item must be a MatchTime; its match id is what gets stored.
		final String matchId =
				((MatchTime) fixtures.matchAdapter
				.getItem(position)).getMatchId();
				
				ApplicationController controller = (ApplicationController)fixtures.getApplicationContext();
				// The match id is stored before the tab selector starts.
				controller.getDataManager().setCurrentMatch( matchId );
				
				final Intent newIntent = new Intent(fixtures, MainTabSelector.class);
				fixtures.startActivity(newIntent);
				// The fixtures screen is closed, so back from the tab selector does not return to
				// this list.
				fixtures.finish();
	}
}
