package com.renvifen.icc.ui;

import android.os.Bundle;

import com.imageloader.callbacks.ArticleCallback;
import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.VideoCallback;
import com.renvifen.icc.model.Feature;
import com.renvifen.icc.ui.components.BaseActivity;

/**
 * Venue detail screen. The venue arrives through VideoCallback.onVenue.
 */
public class VenueDetailed extends BaseActivity implements ArticleCallback, VideoCallback
{
	Feature venue;
	private String venueId;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.venue_expanded);
		
		// Concatenating with "" turns a missing extra into the string "null" before the request.
		venueId = "" + getIntent().getStringExtra("id");
		
		((ApplicationController)getApplicationContext()).getDataManager().requestVenue(this, venueId);
	}
	
	// Uses the cached venue image or downloads it
	final void loadVenueImage()
	{
		if (venue.hasCachedImage(this))
		{
			runOnUiThread(imageReadyRunnable);
		}
		else
		{
			((ApplicationController)getApplicationContext()).getDataManager().getImageCache().load(venue.getImageUrl(), this);
		}
	}
	
	@Override
	public final void onImageLoaded()
	{
		runOnUiThread(imageReadyRunnable);
	}
	
	@Override
	public final void onVenue(Feature venue)
	{
		// Stored before posting because updateUiRunnable and loadVenueImage read venue.
		this.venue = venue;
		runOnUiThread(updateUiRunnable);
	}

	@Override
	public final void onConnectionError()
	{
		// The error dialog's close button leaves the screen open.
		showErrorDialog(R.string.default_error, dismissListener);
	}
	
	// Venue logic
	protected Runnable updateUiRunnable = new VenueDetailedTextUpdater(this);
	
	// Runs once the venue image is available
	protected Runnable imageReadyRunnable = new VenueDetailedImageLoader(this);
	
	// default back button functionality
	@Override
	public void onBackPressed()
	{
	    finish();
	}

}
