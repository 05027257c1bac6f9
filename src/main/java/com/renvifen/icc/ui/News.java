package com.renvifen.icc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.PanelActivity;
import com.renvifen.icc.ui.panel.PanelAdapter;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.ui.panel.PanelFactory;

/**
 * News panel list. Items are loaded through the data manager with this activity as the callback.
 */
public class News extends PanelActivity {
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news);

		((ListView) findViewById(R.id.list_flights))
				.setOnScrollListener(new NewsScrollListener(this));
		findViewById(R.id.refresh_button).setOnClickListener(refreshClickListener);
	}

	@Override
	protected final void loadData() {
		((ApplicationController) getApplicationContext()).getDataManager()
				.loadNews(this);
	}

	@Override
	protected final PanelAdapter createAdapter() {
		// The adapter gets itemClickListener, so taps on news panels go to
		// NewsItemSelectedListener.
		return PanelFactory.create(getApplicationContext(), itemClickListener, items);
	}

	/**
	 * Loads the news list again; the list is rebuilt when it arrives.
	 */
	final void refreshNews() {
		showProgress(getString(R.string.loading));
		loadData();
	}

	protected PanelClickListener itemClickListener = new NewsItemSelectedListener(
			this);
	private View.OnClickListener refreshClickListener = new NewsRefreshClickListener(
			this);
	// Handle the "back" hardware key
	@Override
	public void onBackPressed() {
		finish();
	}	
}
