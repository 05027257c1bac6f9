/*
 * Gives the fixtures list an item click listener that does nothing. Row taps start no screen and
 * leave the owning MatchFixtures' state untouched.
 */
package com.renvifen.icc.ui;

import android.view.View;
import android.widget.AdapterView;

/** Listener instance for when an item is clicked. Ignores the click.
 *
 */
final class MatchFixturesItemIgnoreListener implements AdapterView.OnItemClickListener {

    final MatchFixtures owner;

    MatchFixturesItemIgnoreListener(MatchFixtures owner) {
        this.owner = owner;
    }

    /**
     * Kept as an empty handler, so tapping a row has no effect; owner is stored but never read.
     */
    @Override
    public final void onItemClick(AdapterView parent, final View view, int position, long
        id) {
    }

}
