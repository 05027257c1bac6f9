package com.renvifen.icc.ui;

import android.view.View;

/** Button click listener for the About activity.
 *
 */
final class AboutButtonClickListener implements View.OnClickListener {

    final About owner;

    AboutButtonClickListener(About activity) {
        owner = activity;
    }

    /**
     * Each tap calls showDetailed on the About activity; the clicked view is not used.
     */
    @Override
    public final void onClick(View view) {
        owner.showDetailed();
    }

}
