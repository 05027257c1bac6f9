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
 * Tips list panel, filled by PanelActivity through loadData and createAdapter.
 */
public class TipsMenu extends PanelActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tips);
		
		ListView tipList = (ListView)findViewById(R.id.list_flights);
		tipList.setOnScrollListener(new TipsMenuScrollListener(this));
		findViewById(R.id.refresh_button).setOnClickListener(refreshClickListener);
	}
	
	/**
	 * Loads the tips list again; the list is rebuilt when it arrives.
	 */
	final void refreshTips()
	{
		showProgress(getString(R.string.loading));
		loadData();
	}
	
	// Load Tips list
	@Override
	protected final void loadData()
	{
		((ApplicationController)getApplicationContext()).getDataManager().requestTips(this);
	}
	
	// Opens the selected tip
	protected PanelClickListener itemClickListener = new TipsMenuItemClickListener(this);
	
	// Panel adapter
	@Override
	protected final PanelAdapter createAdapter()
	{
		// Built from the items held by PanelActivity; clicks go to itemClickListener.
		return PanelFactory.create(getApplicationContext(), itemClickListener, items);
	}
	
	private View.OnClickListener refreshClickListener = new TipsMenuRefreshClickListener(this);
	
	// default back button functionality
	@Override
	public void onBackPressed()
	{
	    finish();
	}

}
