package com.renvifen.icc.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.PanelActivity;
import com.renvifen.icc.ui.panel.PanelAdapter;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.ui.panel.PanelFactory;

/**
 * An activity that provides access to the media collection
 *
 * @see Home
 */
public class Video extends PanelActivity
{
	/*
	 * The panel item click listener
	 */
	protected PanelClickListener itemClickListener = new VideoItemClickListener( this );

	
	/**
	 * Specifies the layout to use and attaches event handlers
	 */
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		// The layout must be set before findViewById, or the list lookup returns null.
		super.onCreate(savedInstanceState);
		setContentView( R.layout.video );
		
		ListView panelList = (ListView)findViewById( R.id.list_flights);
		// Scroll events of the panel list go to VideoScrollListener, which is bound to this
		// activity.
		panelList.setOnScrollListener( new VideoScrollListener( this ));
	}

	/**
	 * Asks the data manager to load the videos for this panel
	 */
	@Override
	protected final void loadData()
	{
		ApplicationController controller =
			(ApplicationController)getApplicationContext();
		// Loading is requested from loadData, not onCreate, so a retry loads again.
		controller.getDataManager().requestVideos( this );
	}
	
	/**
	 * Creates a panel adapter to display the panel items
	 *
	 * @return panel adapter
	 */
	@Override
	protected final PanelAdapter createAdapter()
	{
		// Every item shares one listener, so all clicks go to VideoItemClickListener.
		return PanelFactory.create( getApplicationContext(), itemClickListener, items );
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
}
