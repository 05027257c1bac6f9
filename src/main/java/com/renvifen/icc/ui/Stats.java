package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
	RelativeLayout mensLayout, womensLayout;
	protected ListView statsListView;
	List statsList;
	protected StatsAdapter statsAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stats);
		
		// The season id starts at "3"; the men's and women's tabs switch it before reloading.
		seasonId = "3";
		
		loadStats();
	}	
	// Load stats list
	final void loadStats()
	{
		showCancelableProgress("loading stats", loadCancelListener);
		((ApplicationController)getApplicationContext()).getDataManager().requestStats(this, seasonId);
	}
	
	// Keeps the loaded stats for StatsExpanded
	final void saveStats()
	{
		((ApplicationController)getApplicationContext()).getDataManager().setStats(statsList);
	}
	
	// Binds the views and shows the loaded stats
	protected Runnable updateUiRunnable = new StatsListInitializer(this);
	
	// Binds the action button; run by StatsListInitializer before the other views
	final void initViews()
	{
		((Button)findViewById(R.id.refresh_button)).setOnClickListener(refreshClickListener);
	}
	
	// Button Listeners
	View.OnClickListener mensClickListener = new StatsMensClickListener(this);
	
	View.OnClickListener womensClickListener = new StatsWomensClickListener(this);
	
	View.OnClickListener refreshClickListener = new StatsRefreshClickListener(this);
	
	// Error Refresh Listener
	private View.OnClickListener retryClickListener = new View.OnClickListener()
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

	@Override
	public final void onConnectionError()
	{
		// The spinner goes first; the error dialog's close button leaves the screen open.
		dismissProgress();
		showErrorDialog(R.string.default_error, dismissListener);
	}
	
	// Error cancel listener
	private DialogInterface.OnCancelListener loadCancelListener = new StatsCancelListener(this);
	
	// default back button functionality
	@Override
	public void onBackPressed()
	{
		finish();
	}
}
