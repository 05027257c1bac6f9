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
public class VideoExpanded extends PanelActivity
{
	/**
	 * Taken from the "mediaurl" extra; null when the extra is missing.
	 */
	private String mediaUrl;

	/*
	 * The panel item click listener
	 */
	protected PanelClickListener itemClickListener = new VideoExpandedItemClickListener( this );
	
	/**
	 * Specifies the layout to use and attaches event handlers
	 */
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Shares the video layout with Video, so the list id is the same.
		setContentView( R.layout.video );
		
		// Same "mediaurl" key that VideoPlayer reads.
		mediaUrl = getIntent().getStringExtra( "mediaurl" );
		
		ListView panelList = (ListView)findViewById( R.id.list_flights);
		// Set after setContentView, since the list only exists once the layout is inflated.
		panelList.setOnScrollListener( new VideoExpandedScrollListener( this ));
	}
	
	/**
	 * Asks the data manager to load the videos of the list the extra names
	 */
	@Override
	protected final void loadData()
	{
		ApplicationController controller =
			(ApplicationController)getApplicationContext();
		// Runs after onCreate has read the URL, and again on retry.
		controller.getDataManager().requestExpandedVideos( this, mediaUrl );
	}
	
	/**
	 * Creates a panel adapter to display the panel items
	 *
	 * @return panel adapter
	 */
	@Override
	protected final PanelAdapter createAdapter()
	{
		return PanelFactory.create( getApplicationContext(), itemClickListener, items );
	}

	/**
	 * Asks the data manager for the given media
	 */
	void openMedia (String url)
	{
		ApplicationController controller =
			(ApplicationController)getApplicationContext();
		// The URL is passed through as given; nothing is checked here.
		controller.getDataManager().requestMedia( url );
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
}
