/*
 * Scroll callback that toggles the Gallery screen's scroll_more layout as the list scrolls;
 * scroll-state changes do nothing.
 */
package com.renvifen.icc.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;

final class GalleryScrollListener implements AbsListView.OnScrollListener {

    final Gallery gallery;

    GalleryScrollListener(Gallery gallery){
        this.gallery = gallery;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Hide the "more" hint once the end of the list is in view
        if(firstVisibleItem + 1 + visibleItemCount > totalItemCount){
            // Taken when first + visible >= total: first 0, visible 8, total 8 gives 9 > 8, so a
            // list that fits on screen never shows the hint; total 20 keeps it visible.
            RelativeLayout layout = (RelativeLayout) gallery.findViewById(R.id.scroll_more);
            layout.setVisibility(View.INVISIBLE);
        }else {
            RelativeLayout layout = (RelativeLayout) gallery.findViewById(R.id.scroll_more);
            layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {}
}
