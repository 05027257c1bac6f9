package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.model.MatchTime;

/** Listener instance for when an item is clicked. Stores the selected match
 * and switches to the main tab selector.
 *
 */
final class MatchFixturesItemOpenListener implements AdapterView.OnItemClickListener {

    final MatchFixtures owner;

    MatchFixturesItemOpenListener(MatchFixtures activity) {
        owner = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, final View view, int position, long
        id) {
        // The adapter item at this position must be a MatchTime, otherwise the cast throws
        // ClassCastException.
        MatchTime match = (MatchTime) owner.sectionAdapter.getItem(position);
        String matchId = match.getMatchId();

        ((ApplicationController) owner.getApplicationContext()).getDataManager()
            .setCurrentMatch(matchId);
        // The match id is stored in application data before MainTabSelector starts, because no
        // intent extra carries it.
        Intent tabIntent = new Intent(owner, MainTabSelector.class);
        owner.startActivity(tabIntent);
        // finish removes the fixtures screen, so Back does not return to it.
        owner.finish();
    }

}
