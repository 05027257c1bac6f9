package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A listener attached to the ListView of stats.
 */
final class StatsItemClickListener implements AdapterView.OnItemClickListener {

    final StatsListInitializer initializer;

    /**
     * Constructs an listener attached to the ListView of stats.
     * @param initializer The instance of {@link StatsListInitializer} the
     *                    listener is attached to.
     */
    StatsItemClickListener(final StatsListInitializer initializer) {
        this.initializer = initializer;
    }

    /**
     * A listener attached to the listview of stats. When a statistic is
     * clicked, executes the activity, {@link StatsExpanded}.
     * @see StatsExpanded
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
        // The launch uses the stats activity the initializer belongs to.
        final Intent intent = new Intent(initializer.stats, StatsExpanded.class);
        // The extra is the list position as a String, for example row 2 gives "2". It is not an
        // item id.
        intent.putExtra("id", "" + position);
        initializer.stats.startActivity(intent);
    }
}
