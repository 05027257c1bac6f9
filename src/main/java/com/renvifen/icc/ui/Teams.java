package com.renvifen.icc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.PanelActivity;
import com.renvifen.icc.ui.panel.PanelAdapter;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.ui.panel.PanelFactory;

/**
 * Team list panel; loadData and createAdapter are the PanelActivity hooks for fetching and
 * showing entries.
 */
public class Teams extends PanelActivity
{
	/**
	 * The tournament id starts at "3"; the men's and women's tabs switch it before reloading.
	 */
	String tournamentId = "3";
	RelativeLayout mensButton;
	RelativeLayout womensButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_teams);

		mensButton = (RelativeLayout)findViewById(R.id.tournaments_mens);
		mensButton.setOnClickListener(mensClickListener);
		
		womensButton = (RelativeLayout)findViewById(R.id.tournaments_womens);
		womensButton.setOnClickListener(womensClickListener);
		
		ListView teamList = (ListView)findViewById(R.id.list_flights);
		teamList.setOnScrollListener(new TeamsScrollListener(this));
	}
	
	// Load teams list
	@Override
	protected final void loadData()
	{
		((ApplicationController)getApplicationContext()).getDataManager().requestTeams(this, tournamentId);
	}
	
	private View.OnClickListener mensClickListener = new TeamsMensClickListener(this);
	
	private View.OnClickListener womensClickListener = new TeamsWomensClickListener(this);
	
	// default back button functionality
	@Override
	public void onBackPressed()
	{
		finish();
	}
	
	// Opens the selected entry
	protected PanelClickListener itemClickListener = new TeamsItemClickListener(this);
	
	// Create adapter
	@Override
	protected final PanelAdapter createAdapter()
	{
		// items is the list held by PanelActivity; the adapter is built from it and from
		// itemClickListener.
		return PanelFactory.create(getApplicationContext(), itemClickListener, items);
	}

}
