package com.renvifen.icc.ui;

import android.view.View;

/** MatchFixtures live tab interaction. Shows the loading dialog,
 * loads the live matches and selects the live tab.
 *
 */
final class MatchFixturesTabTwoClickListener implements View.OnClickListener {

    final MatchFixtures owner;

    MatchFixturesTabTwoClickListener(MatchFixtures activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        // The loading dialog goes up before the load starts; cancelling it runs
        // owner.cancelListener.
        owner.showCancelableProgress("loading matches", owner.cancelListener);
        MatchFixtures.showLiveMatches(owner);
        // Exactly one of the three tab buttons is left selected.
        owner.previousButton.setSelected(false);
        owner.liveButton.setSelected(true);
        owner.upcomingButton.setSelected(false);
    }
}
