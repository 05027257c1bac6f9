package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renvifen.icc.ApplicationController;

/**
 * Handles the update dialog's button by opening the market URL from the settings.
 */
final class HomeUpdateClickListener implements DialogInterface.OnClickListener {
	final Home home;

	HomeUpdateClickListener(final Home home) {
		this.home = home;
	}

	/**
	 * Dismisses the dialog and opens the market link in a chooser
	 * @param dialog
	 *                The dialog
	 * @param which
	 *                Unused argument
	 */
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The dialog is closed first so it is not left open behind the chooser.
		dialog.dismiss();
		final Uri marketUri = Uri.parse(((ApplicationController)home.getApplicationContext()).getDataManager().getAppConfig()
				.getMarketUrl());
		Intent marketIntent = new Intent( Intent.ACTION_VIEW, marketUri );
		// A chooser lets the user pick which app opens the market link.
		home.startActivity(Intent.createChooser(marketIntent, "")); 
	}
}
