package com.renvifen.icc.ui;

import android.content.DialogInterface;

/**
 * Button handler that only closes the dialog; the home screen is left as it was.
 */
final class HomeDismissClickListener implements DialogInterface.OnClickListener {
	final Home home;

	HomeDismissClickListener(final Home home) {
		this.home = home;
	}

	/**
	 * Dismisses the dialog
	 * @param dialog
	 *                The dialog
	 * @param which
	 *                Unused argument
	 */
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
