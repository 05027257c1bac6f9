package com.renvifen.icc.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;

/**
 * An onScrollListener attached to the ListView in the {@link Teams}.
 */
final class TeamsScrollListener implements AbsListView.OnScrollListener {

    final Teams teams;

    /**
     * Constructs an onScrollListener attached to the ListView in the {@link
     * Teams}.
     * @param teams The instance of {@link Teams} the listener is attached
     *              to.
     */
    TeamsScrollListener(final Teams teams) {
        this.teams = teams;
    }

    /**
     * An onScrollListener attached to the ListView in the {@link Teams}.
     * Hides the "scroll for more" box once the end of the list is reached,
     * and shows it otherwise.
     */
    @Override
    public void onScroll(final AbsListView view,
                         final int firstVisibleItem,
                         final int visibleItemCount,
                         final int totalItemCount) {
        // The box is hidden when first + 1 + visible exceeds total. For example, 5 + 1 + 5 = 11 >
        // 10 hides it, but with total 11 it shows. An empty list (0, 0, 0) hides it.
        if ( firstVisibleItem+1+visibleItemCount > totalItemCount ) {
            ((RelativeLayout) teams.findViewById(R.id.scroll_more)).setVisibility(View.INVISIBLE);
        } else {
            ((RelativeLayout) teams.findViewById(R.id.scroll_more)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scroll state changes need no action.
     */
    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }
}
