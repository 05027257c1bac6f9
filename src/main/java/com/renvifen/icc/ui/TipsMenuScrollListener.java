package com.renvifen.icc.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;

/**
 * An onScrollListener attached to the ListView in the {@link TipsMenu}.
 */
final class TipsMenuScrollListener implements AbsListView.OnScrollListener {

    final TipsMenu tipsMenu;

    /**
     * Constructs an onScrollListener attached to the ListView in the {@link
     * TipsMenu}.
     * @param tipsMenu The instance of {@link TipsMenu} the listener is
     *                 attached to.
     */
    TipsMenuScrollListener(final TipsMenu tipsMenu) {
        this.tipsMenu = tipsMenu;
    }

    /**
     * An onScrollListener attached to the ListView in the {@link
     * TipsMenu}. Hides the "scroll for more" box once the end of the list
     * is reached, and shows it otherwise.
     */
    @Override
    public void onScroll(final AbsListView view,
                         final int firstVisibleItem,
                         final int visibleItemCount,
                         final int totalItemCount) {
        // The box is hidden when first + 1 + visible exceeds total. For example, 3 + 1 + 6 = 10 >
        // 9 hides it, but with total 10 it shows. An empty list (0, 0, 0) hides it.
        if ( firstVisibleItem+1+visibleItemCount > totalItemCount ) {
            ((RelativeLayout) tipsMenu.findViewById(R.id.scroll_more)).setVisibility(View.INVISIBLE);
        } else {
            ((RelativeLayout) tipsMenu.findViewById(R.id.scroll_more)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scroll state changes need no action.
     */
    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }
}
