/*
 * Tab screen with stream, scorecard and teams tabs. onCreate binds tabHost from the layout before
 * addTabs adds the three tabs, and onResume posts refreshRunnable to the UI thread.
 */
package com.renvifen.icc.ui;

import android.os.Bundle;
import android.widget.TabHost;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.BaseTabActivity;

public class MainTabSelector extends BaseTabActivity {

	
	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tab);
		tabHost = (TabHost)findViewById(android.R.id.tabhost);
		
		addTabs();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Rebuilds the tabs on every return, so each tab loads the current match again.
		runOnUiThread(refreshRunnable);
	}
	
	protected final void addTabs() {
		// Tabs appear in the order they are added, so stream comes first.
		addTab(R.drawable.selector_tab_stream, Stream.class);
		addTab(R.drawable.selector_tab_scorecard, ScoreCard.class);
		addTab(R.drawable.selector_tab_teams, MatchesTeams.class);


	}
	private Runnable refreshRunnable= new MainTabSelectorRunnable(this);

	
}
