/*
 * Scroll callback that switches the Audio screen's scroll_more layout between visible and
 * invisible as the list moves; scroll-state changes do nothing.
 */
package com.renvifen.icc.ui;

import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;

final class AudioScrollListener implements AbsListView.OnScrollListener {

    final Audio audio;

    AudioScrollListener(Audio audio){
        this.audio = audio;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Hide the "more" hint once the end of the list is in view
        if(firstVisibleItem + 1 + visibleItemCount > totalItemCount){
            // Reached when first + 1 + visible > total, which is the same as first + visible >=
            // total: first 5, visible 4, total 10 gives 10 > 10, false, so the hint shows; total 9
            // hides it, and so does an empty list (0 + 1 + 0 > 0).
            RelativeLayout layout = (RelativeLayout) audio.findViewById(R.id.scroll_more);
            layout.setVisibility(Button.INVISIBLE);
        }else {
            RelativeLayout layout = (RelativeLayout) audio.findViewById(R.id.scroll_more);
            layout.setVisibility(Button.VISIBLE);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {}
}
