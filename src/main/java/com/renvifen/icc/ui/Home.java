/*
 * Home screen built from panels. It offers an update dialog when the app config reports a new
 * version, wires the list's scroll listener and the "more" button, and loads its data through the
 * data manager. createAdapter builds the panel list from items with the menu click listener, and
 * onRestart reloads the data manager before calling loadData again.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.PanelActivity;
import com.renvifen.icc.ui.panel.PanelAdapter;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.ui.panel.PanelFactory;

public class Home extends PanelActivity {
	private DialogInterface.OnClickListener updateListener = new HomeUpdateClickListener(
			this);
	private DialogInterface.OnClickListener cancelUpdateListener = new HomeDismissClickListener(
			this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		// The check gets this activity. Both dialog answers go to listeners built by field
		// initialisers, which have already run before onCreate.
		if (((ApplicationController) getApplicationContext()).getDataManager().getAppConfig()
				.isUpdateAvailable(this))
			showConfirmDialog("A new version of the app is avilable, update now?",
					updateListener, cancelUpdateListener);

		((ListView) findViewById(R.id.list_flights))
				.setOnScrollListener(new HomeScrollListener(this));
		findViewById(R.id.scroll_more).setOnClickListener(moreClickListener);

	}

	@Override
	protected final void loadData() {
		((ApplicationController) getApplicationContext()).getDataManager()
				.loadHome(this);
	}

	@Override
	protected final PanelAdapter createAdapter() {
		// The adapter gets itemClickListener, so taps on home panels go to
		// HomeMenuItemListener.
		return PanelFactory.create(getApplicationContext(), itemClickListener, items);
	}

	protected PanelClickListener itemClickListener = new HomeMenuItemListener(
			this);

	private android.view.View.OnClickListener moreClickListener = new HomeMoreClickListener(
			this);

	/**
	 * Scrolls the tiles to the last one
	 */
	final void showMore() {
		ListView list = (ListView) findViewById(R.id.list_flights);
		// The last position is count minus one, so with 10 tiles the list scrolls to position 9.
		list.smoothScrollToPosition(list.getCount() - 1);
	}

	@Override
	protected final void openUrl(String url) {
		// Hands the URL to whatever app handles ACTION_VIEW for it, such as a browser for a web
		// link.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	@Override
	public void onRestart() {
		// Runs when returning from the stopped state. It reloads the data manager before loadData
		// so the panels are built from fresh data.
		Log.d("Test","On Resume On");
		((ApplicationController) getApplicationContext()).getDataManager().reload();
		loadData();
		super.onRestart();	
	}
	// Handle the "back" hardware key
		@Override
		public void onBackPressed() {
			finish();
		}	
}
