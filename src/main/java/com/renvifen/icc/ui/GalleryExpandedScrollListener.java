package com.renvifen.icc.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;

/**
 * Scroll callback that shows or hides the expanded gallery screen's scroll_more layout on every
 * scroll event; scroll-state changes are ignored.
 */
final class GalleryExpandedScrollListener implements AbsListView.OnScrollListener {

    final GalleryExpanded galleryExpanded;

    GalleryExpandedScrollListener(GalleryExpanded galleryExpanded){
        this.galleryExpanded = galleryExpanded;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Hide the "more" hint once the end of the list is in view
        if(firstVisibleItem + 1 + visibleItemCount > totalItemCount){
            // Reached when first + visible >= total. Example: first 12, visible 3, total 15 gives
            // 16 > 15, so the hint hides; with total 20 it shows. INVISIBLE keeps the layout's
            // space, unlike GONE.
            RelativeLayout layout = (RelativeLayout) galleryExpanded.findViewById(R.id.scroll_more);
            layout.setVisibility(View.INVISIBLE);
        }else {
            RelativeLayout layout = (RelativeLayout) galleryExpanded.findViewById(R.id.scroll_more);
            layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {}
}
