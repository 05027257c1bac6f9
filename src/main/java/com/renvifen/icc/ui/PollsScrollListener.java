/*
 * Shows the Polls screen's scroll_more layout while rows remain below the visible ones, and hides
 * it once the last row is on screen.
 */
package com.renvifen.icc.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;

final class PollsScrollListener implements AbsListView.OnScrollListener {

    final Polls owner;

    PollsScrollListener(Polls activity) {
        owner = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisible, int visibleCount,
            int totalCount) {
        // With 8 rows and 3 visible, a first row of 4 gives 8, so the layout shows; a first row of
        // 5 gives 9 and hides it. An empty list gives 1 > 0 and hides it.
        if (firstVisible + 1 + visibleCount > totalCount) {
            RelativeLayout pullMore = (RelativeLayout)
                    owner.findViewById(R.id.scroll_more);
            pullMore.setVisibility(View.INVISIBLE);
        } else {
            RelativeLayout pullMore = (RelativeLayout)
                    owner.findViewById(R.id.scroll_more);
            pullMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
