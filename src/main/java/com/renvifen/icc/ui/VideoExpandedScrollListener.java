/*
 * Scroll callback that toggles the expanded video screen's scroll_more layout while scrolling;
 * scroll-state changes do nothing.
 */
package com.renvifen.icc.ui;

import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;

final class VideoExpandedScrollListener implements AbsListView.OnScrollListener {
    
    final VideoExpanded videoExpanded;

    VideoExpandedScrollListener(VideoExpanded videoExpanded){
        this.videoExpanded = videoExpanded;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Hide the "more" hint once the end of the list is in view
        if(firstVisibleItem + 1 + visibleItemCount > totalItemCount){
            // Taken when first + visible >= total. Example: first 4, visible 6, total 10 gives 11
            // > 10, so the hint hides; total 12 gives 11 > 12, false, so it shows.
            RelativeLayout layout = (RelativeLayout) videoExpanded.findViewById(R.id.scroll_more);
            layout.setVisibility(Button.INVISIBLE);
        }else {
            RelativeLayout layout = (RelativeLayout) videoExpanded.findViewById(R.id.scroll_more);
            layout.setVisibility(Button.VISIBLE);
        }
    }


    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {}
}
