package com.renvifen.icc.ui;

import android.view.View;

/**
 * A click asks the home screen to show more.
 */
final class HomeMoreClickListener implements View.OnClickListener {
	final Home home;

	HomeMoreClickListener(final Home home) {
		this.home = home;
	}

	/**
	 * Asks the home screen to show more
	 */
	@Override
	public final void onClick(final View v) {
		home.showMore();
	}
}
