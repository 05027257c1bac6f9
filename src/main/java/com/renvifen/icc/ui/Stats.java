package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.ItemListCallback;
import com.renvifen.icc.ui.components.BaseActivity;
import com.renvifen.icc.ui.components.StatsAdapter;

import java.util.List;

/**
 * Stats list screen. The loaded list is also kept in the data manager for StatsExpanded.
 */
public class Stats extends BaseActivity implements ItemListCallback
{
	String seasonId;
	RelativeLayout headerLayout, footerLayout;
	protected ListView statsListView;
	List statsList;
	protected StatsAdapter statsAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stats);
		
		// The season id is fixed at "3" for every request.
		seasonId = "3";
		
		loadStats();
	}	
	// Load stats list
	final void loadStats()
	{
		showLoading("loading stats", loadCancelListener);
		((ApplicationController)getApplicationContext()).getDataManager().requestStats(this, seasonId);
	}
	
	// Keeps the loaded stats for StatsExpanded
	private void saveStats()
	{
		((ApplicationController)getApplicationContext()).getDataManager().setStats(statsList);
	}
	
	protected Runnable updateUiRunnable = new Runnable() 
	{		
		@Override
		public void run()
		{
			// Saved before the adapter is built, so StatsExpanded can look entries up by position
			// in the same list.
			saveStats();
			statsAdapter = new StatsAdapter(getLayoutInflater(), statsList);
			statsListView.setAdapter(statsAdapter);
		}
	};
	
	// Button Listeners
	View.OnClickListener expandClickListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			
		}
	};
	
	View.OnClickListener backClickListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			
		}
	};
	
	// Error Refresh Listener
	private View.OnClickListener statsClickListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			loadStats();
		}
	};
	
	@Override
	public final void onItems(List items)
	{
		// Assigned before posting because updateUiRunnable reads statsList on the UI thread.
		statsList = items;
		runOnUiThread(updateUiRunnable);
	}	
	
	// Error cancel listener
	private DialogInterface.OnCancelListener loadCancelListener = new DialogInterface.OnCancelListener()
	{
		public void onCancel(DialogInterface dialog)
		{
			Stats.this.finish();
		}
	};
	
	// default back button functionality
	@Override
	public void onBackPressed()
	{
		finish();
	}
}
