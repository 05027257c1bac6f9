package com.renvifen.icc.ui;

import java.util.Collections;

/** Task that selects the previous tab, takes the matches in reverse order
 * and shows the previous matches.
 *
 */
final class MatchFixturesReverseTask implements Runnable {

    final MatchFixtures owner;

    MatchFixturesReverseTask(MatchFixtures owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.previousButton.setSelected(true);
        owner.upcomingButton.setSelected(false);
        owner.liveButton.setSelected(false);
        owner.matches = owner.repository.getPreviousMatches();
        // Collections.reverse works in place on the list now held in owner.matches, e.g. [a, b, c]
        // becomes [c, b, a].
        Collections.reverse(owner.matches);
        // Must come after the reverse so the previous tab sees the new order.
        MatchFixtures.showPreviousMatches(owner);
    }
}
