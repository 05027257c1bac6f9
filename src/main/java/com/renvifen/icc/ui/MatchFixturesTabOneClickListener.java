package com.renvifen.icc.ui;

import android.view.View;

/** MatchFixtures previous tab interaction. Shows the loading dialog,
 * loads the previous matches and selects the previous tab.
 *
 */
final class MatchFixturesTabOneClickListener implements View.OnClickListener {

    final MatchFixtures owner;

    MatchFixturesTabOneClickListener(MatchFixtures activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        // The loading dialog goes up before the load starts; cancelling it runs
        // owner.cancelListener.
        owner.showCancelableProgress("loading matches", owner.cancelListener);
        MatchFixtures.showPreviousMatches(owner);
        // Exactly one of the three tab buttons is left selected.
        owner.previousButton.setSelected(true);
        owner.liveButton.setSelected(false);
        owner.upcomingButton.setSelected(false);
    }
}
