/*
 * Scroll callback that shows or hides the Hawkeye screen's scroll_more layout as the list moves;
 * scroll-state changes are ignored.
 */
package com.renvifen.icc.ui;

import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;

final class HawkeyeScrollListener implements AbsListView.OnScrollListener {

    final Hawkeye hawkeye;

    HawkeyeScrollListener(Hawkeye hawkeye){
        this.hawkeye = hawkeye;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Hide the "more" hint once the end of the list is in view
        if(firstVisibleItem + 1 + visibleItemCount > totalItemCount){
            // Reached when first + visible >= total: first 7, visible 3, total 10 gives 11 > 10
            // and hides the hint; total 11 gives 11 > 11, false, and shows it.
            RelativeLayout layout = (RelativeLayout) hawkeye.findViewById(R.id.scroll_more);
            layout.setVisibility(Button.INVISIBLE);
        }else {
            RelativeLayout layout = (RelativeLayout) hawkeye.findViewById(R.id.scroll_more);
            layout.setVisibility(Button.VISIBLE);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {}
}
