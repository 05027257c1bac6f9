/*
 * Forwards each click to the owning MatchFixtures activity's refreshMatches and keeps no state of
 * its own.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class MatchFixturesRefreshClickListener implements
        View.OnClickListener {

    final MatchFixtures owner;

    MatchFixturesRefreshClickListener(MatchFixtures activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        owner.refreshMatches();
    }
}
