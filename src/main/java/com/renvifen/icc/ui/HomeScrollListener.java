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
	 * @param v
	 *                Unused argument
	 * @param f
	 *                The first visible item
	 * @param vc
	 *                The number of visible items
	 * @param tc
	 *                The total number of items
	 */
	@Override
	public final void onScroll(final AbsListView v, final int f, final int vc, final int tc) {
		// The hint is hidden once the last item is visible. With f=5, vc=5, tc=10, 11 > 10 hides
		// it; with f=4 it stays. An empty list, 1 > 0, hides it too.
		if ((f + 1) + vc > tc) {
			((RelativeLayout) home.findViewById(R.id.scroll_more))
			.setVisibility(View.INVISIBLE);
		} else {
			((RelativeLayout) home.findViewById(R.id.scroll_more))
			.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Nothing to do when the scroll state changes
	 * @param v
	 *                Unused argument
	 * @param s
	 *                Unused argument
	 */
	@Override
	public final void onScrollStateChanged(final AbsListView v, final int s) {
		// NOP
	}
}
