/*
 * Scroll callback that shows or hides the Video screen's scroll_more layout as the list moves;
 * scroll-state changes are ignored.
 */
package com.renvifen.icc.ui;

import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;

final class VideoScrollListener implements AbsListView.OnScrollListener {

    final Video video;

    VideoScrollListener(Video video){
        this.video = video;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Hide the "more" hint once the end of the list is in view
        if(firstVisibleItem + 1 + visibleItemCount > totalItemCount){
            // Reached when first + visible >= total: first 2, visible 5, total 8 gives 8 > 8,
            // false, so the hint stays; total 7 hides it.
            RelativeLayout layout = (RelativeLayout) video.findViewById(R.id.scroll_more);
            layout.setVisibility(Button.INVISIBLE);
        }else {
            RelativeLayout layout = (RelativeLayout) video.findViewById(R.id.scroll_more);
            layout.setVisibility(Button.VISIBLE);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {}
}
