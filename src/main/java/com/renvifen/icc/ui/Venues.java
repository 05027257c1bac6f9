package com.renvifen.icc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.PanelActivity;
import com.renvifen.icc.ui.panel.PanelAdapter;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.ui.panel.PanelFactory;

/**
 * Venue list panel, filled by PanelActivity through loadItems and createAdapter.
 */
public class Venues extends PanelActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.venues);
	}
	
	// Load venues list
	@Override
	protected final void loadItems()
	{
		((ApplicationController)getApplicationContext()).getDataManager().requestVenues(this);
	}
	
	// Opens the selected venue
	protected PanelClickListener loadListener = new PanelClickListener()
	{
		public void onEntryClicked(String id)
		{
			// The id of the tapped venue is passed as the "id" extra to VenueDetailed.
			startActivity(new Intent(Venues.this, VenueDetailed.class).putExtra("id", id));
		}
	};
	
	// Panel adapter
	@Override
	protected final PanelAdapter createAdapter()
	{
		// Built from the items held by PanelActivity; clicks go to loadListener.
		return PanelFactory.create(getApplicationContext(), loadListener, items);
	}
	
	private View.OnClickListener clickListener = new View.OnClickListener()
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
}
