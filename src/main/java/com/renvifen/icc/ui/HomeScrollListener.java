package com.renvifen.icc.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.renvifen.icc.R;

/**
 * Informs the user more elements are available for viewing
 */
final class HomeScrollListener implements AbsListView.OnScrollListener {
	final Home home;

	HomeScrollListener(final Home home) {
		this.home = home;
	}

	/**
	 * Shows the "more" hint while the end of the list is not visible
	 * @param view
	 *                Unused argument
	 * @param firstVisibleItem
	 *                The first visible item
	 * @param visibleItemCount
	 *                The number of visible items
	 * @param totalItemCount
	 *                The total number of items
	 */
	@Override
	public final void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
		// The hint is hidden once the last item is visible. With first 5, visible 5, total 10,
		// 11 > 10 hides it; with first 4 it stays. An empty list, 1 > 0, hides it too.
		if ((firstVisibleItem + 1) + visibleItemCount > totalItemCount) {
			((RelativeLayout) home.findViewById(R.id.scroll_more))
			.setVisibility(View.INVISIBLE);
		} else {
			((RelativeLayout) home.findViewById(R.id.scroll_more))
			.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Nothing to do when the scroll state changes
	 * @param view
	 *                Unused argument
	 * @param scrollState
	 *                Unused argument
	 */
	@Override
	public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
		// NOP
	}
}
