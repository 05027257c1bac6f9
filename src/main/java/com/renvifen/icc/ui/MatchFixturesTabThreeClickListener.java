package com.renvifen.icc.ui;

import android.view.View;

/** MatchFixtures upcoming tab interaction. Shows the loading dialog,
 * loads the upcoming matches and selects the upcoming tab.
 *
 */
final class MatchFixturesTabThreeClickListener implements View.OnClickListener {

    final MatchFixtures owner;

    MatchFixturesTabThreeClickListener(MatchFixtures activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        // The loading dialog goes up before the load starts; cancelling it runs
        // owner.cancelListener.
        owner.showCancelableProgress("loading matches", owner.cancelListener);
        MatchFixtures.showUpcomingMatches(owner);
        // Exactly one of the three tab buttons is left selected.
        owner.previousButton.setSelected(false);
        owner.liveButton.setSelected(false);
        owner.upcomingButton.setSelected(true);
    }
}
