/*
 * Sets up the stats screen. After initViews it calls saveStats and dismisses the progress dialog,
 * then binds the stats list to a StatsAdapter and attaches the tab and item listeners.
 */
package com.renvifen.icc.ui;

import android.widget.ListView;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.StatsAdapter;

final class StatsListInitializer implements Runnable {

    final Stats stats;

    StatsListInitializer(final Stats stats) {
        this.stats = stats;
    }

    public void run() {

        stats.initViews();

        stats.saveStats();
        stats.dismissProgress();

        stats.statsListView = (ListView) stats.findViewById(R.id.list_stats);
        stats.mensLayout = (RelativeLayout) stats.findViewById(R.id.tournaments_mens);
        stats.mensLayout.setOnClickListener(stats.mensClickListener);
        stats.womensLayout = (RelativeLayout) stats.findViewById(R.id.tournaments_womens);
        stats.womensLayout.setOnClickListener(stats.womensClickListener);
        stats.statsAdapter = new StatsAdapter(stats, stats.statsList);
        stats.statsListView.setAdapter(stats.statsAdapter);
        // The item listener takes this initializer, not Stats, and reaches the activity through
        // its stats field.
        stats.statsListView.setOnItemClickListener(new StatsItemClickListener(this));
    }
}
