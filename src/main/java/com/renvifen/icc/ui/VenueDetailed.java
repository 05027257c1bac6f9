package com.renvifen.icc.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.images.loader.ArticleCallback;
import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.VideoCallback;
import com.renvifen.icc.model.Feature;
import com.renvifen.icc.ui.components.BaseActivity;

/**
 * Venue detail screen. The venue arrives through VideoCallback.onVideo as a Feature.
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
	private void loadVenueImage()
	{
		if (venue.hasImage(this))
		{
			runOnUiThread(imageReadyRunnable);
		}
		else
		{
			((ApplicationController)getApplicationContext()).getDataManager().getImageCache().getDownloader().download(venue.getImageUrl(), this);
		}
	}
	
	@Override
	public final void onImageLoaded()
	{
		runOnUiThread(imageReadyRunnable);
	}
	
	@Override
	public final void onVideo(Feature venue)
	{
		// Stored before posting because updateUiRunnable and loadVenueImage read venue.
		this.venue = venue;
		runOnUiThread(updateUiRunnable);
	}
	
	// Venue logic
	protected Runnable updateUiRunnable = new Runnable() {

		public void run()
		{
			Feature venue2 = venue;
			
			TextView titleView = (TextView)findViewById(R.id.venue_title);
			TextView bodyTwoTextView = (TextView)findViewById(R.id.body_two_text);

			titleView.setText(venue2.getName());
			
			String formattedBodyTwoText = venue2.getDescription();

			// The description is parsed as HTML, so its markup is rendered instead of shown as
			// text.
			Spanned formattedBodyTwoElement = Html.fromHtml(formattedBodyTwoText);
			
			bodyTwoTextView.setText(formattedBodyTwoElement);
			
			// The image is handled after the text is set, so the text does not wait for a
			// download.
			loadVenueImage();
		}
	};
	
	// Runs once the venue image is available
	protected Runnable imageReadyRunnable = new Runnable() {
		public void run()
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
