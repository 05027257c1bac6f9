/*
 * Builds the standings screen. It calls initViews, looks up the tab buttons and the men's and
 * women's layouts, stores each in a field of Standing and wires it to a listener that Standing
 * already holds. It then selects the groups tab, empties the tables container and fills it for the
 * current tournamentId. Since it touches views, it must run on the UI thread.
 */
package com.renvifen.icc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.icc.R;

final class StandingViewsInitializer implements Runnable {

    final Standing standing;

    StandingViewsInitializer(final Standing standing) {
        this.standing = standing;
    }

    public void run() {

        standing.initViews();

        // Cast Views
        standing.groupsButton = (Button) standing.findViewById(R.id.btn_group);
        // Each listener field is read at this point, so Standing must assign it beforehand for the
        // click to be handled.
        standing.groupsButton.setOnClickListener(standing.groupClickListener);

        standing.super8Button = (Button) standing.findViewById(R.id.btn_super8);
        standing.super8Button.setOnClickListener(standing.super8ClickListener);

        standing.semiFinalsButton = (Button) standing.findViewById(R.id.btn_semi);
        standing.semiFinalsButton.setOnClickListener(standing.semiFinalClickListener);

        standing.mensLayout = (RelativeLayout) standing.findViewById(R.id.tournaments_mens);
        standing.mensLayout.setOnClickListener(standing.mensClickListener);

        standing.womensLayout = (RelativeLayout) standing.findViewById(R.id.tournaments_womens);
        standing.womensLayout.setOnClickListener(standing.womensClickListener);

        // The groups tab starts selected, to match the group tables that are loaded below.
        standing.groupsButton.setSelected(true);
        standing.super8Button.setSelected(false);
        standing.semiFinalsButton.setSelected(false);

        standing.titleView = (TextView) standing.findViewById(R.id.group_title);
        standing.tablesContainer = (LinearLayout) standing.findViewById(R.id.groups_tables);
        // Clearing first keeps tables from an earlier run from staying above the new ones.
        standing.tablesContainer.removeAllViews();

        // tournamentId must be non-null here or equals throws. Only "3" shows super8Button and
        // loads groups; any other id hides it and loads tables.
        if (standing.tournamentId.equals("3")) {
            standing.super8Button.setVisibility(View.VISIBLE);
            standing.showAllGroups();
        } else {
            standing.super8Button.setVisibility(View.GONE);
            standing.showFirstGroups();
        }
    }
}
