/*
 * Shows the News screen's scroll_more layout while rows remain below the visible ones, and hides
 * it once the last row is on screen.
 */
package com.renvifen.icc.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;

final class NewsScrollListener implements AbsListView.OnScrollListener {

    final News owner;

    NewsScrollListener(News activity) {
        owner = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisible, int visibleCount,
            int totalCount) {
        // With 10 rows and 4 visible, a first row of 5 gives 10, which is not over 10, so the
        // layout shows; a first row of 6 gives 11 and hides it. An empty list gives 1 > 0 and
        // hides it.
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
