package com.renvifen.icc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.PanelActivity;
import com.renvifen.icc.ui.panel.PanelAdapter;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.ui.panel.PanelFactory;

/**
 * Venue list panel, filled by PanelActivity through loadData and createAdapter.
 */
public class Venues extends PanelActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.venues);
		((Button)findViewById(R.id.refresh_button)).setOnClickListener(refreshClickListener);
	}
	
	// Load venues list
	@Override
	protected final void loadData()
	{
		((ApplicationController)getApplicationContext()).getDataManager().requestVenues(this);
	}
	
	// Opens the selected venue
	protected PanelClickListener itemClickListener = new VenuesItemClickListener(this);
	
	// Panel adapter
	@Override
	protected final PanelAdapter createAdapter()
	{
		// Built from the items held by PanelActivity; clicks go to itemClickListener.
		return PanelFactory.create(getApplicationContext(), itemClickListener, items);
	}
	
	private View.OnClickListener refreshClickListener = new VenuesRefreshClickListener(this);
	
	// default back button functionality
	@Override
	public void onBackPressed()
	{
		finish();
	}
}
