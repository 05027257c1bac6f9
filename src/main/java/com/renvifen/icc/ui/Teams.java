package com.renvifen.icc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.PanelActivity;
import com.renvifen.icc.ui.panel.PanelAdapter;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.ui.panel.PanelFactory;

/**
 * Team list panel; loadItems and createAdapter are the PanelActivity hooks for fetching and
 * showing entries.
 */
public class Teams extends PanelActivity
{
	/**
	 * The tournament id is fixed at "3" for every request.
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
		
		ListView categoryList = (ListView)findViewById(R.id.list_flights);
		categoryList.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
			}

			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{
			}
		});
	}
	
	// Load teams list
	@Override
	protected final void loadItems()
	{
		((ApplicationController)getApplicationContext()).getDataManager().requestTeams(this, tournamentId);
	}
	
	private View.OnClickListener mensClickListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
		}
	};
	
	private View.OnClickListener womensClickListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
		}
	};
	
	// default back button functionality
	@Override
	public void onBackPressed()
	{
		finish();
	}
	
	// Opens the selected entry
	protected PanelClickListener loadListener = new PanelClickListener()
	{
		public void onEntryClicked(String id)
		{
			// The id of the clicked entry is passed to TeamsExpanded as the "id" extra.
			startActivity(new Intent(Teams.this, TeamsExpanded.class).putExtra("id", id));
		}
	};
	
	// Create adapter
	@Override
	protected final PanelAdapter createAdapter()
	{
		// items is the list held by PanelActivity; the adapter is built from it and from
		// loadListener.
		return PanelFactory.create(getApplicationContext(), loadListener, items);
	}

}
