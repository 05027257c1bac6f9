package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.imageloader.callbacks.ArticleCallback;
import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.PromoCallback;
import com.renvifen.icc.model.Promo;
import com.renvifen.icc.ui.components.BaseActivity;

public class TipExpanded extends BaseActivity implements ArticleCallback, PromoCallback
{
	Promo promo;
	private String tipId;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tip_expanded);
		
		// Concatenating with "" turns a missing extra into the string "null" instead of a null
		// reference.
		tipId = "" + getIntent().getStringExtra("id");
		
		showCancelableProgress("loading tip", loadCancelListener);
		((ApplicationController)getApplicationContext()).getDataManager().requestTip(this, tipId);
	}
	
	// Error cancel listener
	private DialogInterface.OnCancelListener loadCancelListener = new TipExpandedCancelListener(this);
	
	@Override
	public final void onPromo(Promo promo)
	{
		// Stored before posting because updateUiRunnable reads promo.
		this.promo = promo;
		runOnUiThread(updateUiRunnable);
	}

	@Override
	public final void onConnectionError()
	{
		// The spinner goes first; the error dialog's close button leaves the screen open.
		dismissProgress();
		showErrorDialog(R.string.default_error, dismissListener);
	}
	
	// Uses the cached tip image or downloads it
	final void loadTipImage()
	{
		if (promo.hasImage(this))
		{
			runOnUiThread(imageReadyRunnable);
		}
		else
		{
			((ApplicationController)getApplicationContext()).getDataManager().getImageCache().load(promo.getImageUrl(), this);
		}
	}
	
	// Tip logic
	protected Runnable updateUiRunnable = new Runnable() {

		public void run()
		{
			Promo content = promo;
			
			TextView headlineTextView = (TextView)findViewById(R.id.headline_text);
			TextView bodyTextView = (TextView)findViewById(R.id.body_text);
			
			String formattedHeadline = "";
			// Each headline gets its own paragraph followed by a break, e.g. "A" gives
			// "<p>A<br></br></p>".
			for(String bodyString : content.getHeadlines())
				formattedHeadline += "<p>" + bodyString + "<br></br>" + "</p>";

			Spanned formattedBodyHeadlineText = Html.fromHtml(formattedHeadline);
			headlineTextView.setText(formattedBodyHeadlineText);
			
			// All body strings share one paragraph, separated by breaks: "a","b" give
			// "<p>a<br></br>b<br></br></p>".
			String formattedBody = "<p>";
			for(String bodyString : content.getParagraphs())
				formattedBody += bodyString + "<br></br>";
			formattedBody = formattedBody + "</p>";
			
			Spanned formattedBodyText = Html.fromHtml(formattedBody);
			bodyTextView.setText(formattedBodyText);	
			
			// The title and then the image are handled after the text is set, so the text shows
			// without waiting for a download.
			runOnUiThread(titleRunnable);
		}
	};

	// Shows the title, then loads the image
	protected Runnable titleRunnable = new TipExpandedTitleUpdater(this);

	// Runs once the tip image is available
	protected Runnable imageReadyRunnable = new TipExpandedImageLoader(this);
	
	// Closes the loading spinner once the tip is on screen
	final void showContent()
	{
		dismissProgress();
	}
	
	@Override
	public final void onImageLoaded()
	{
		runOnUiThread(imageReadyRunnable);
	}
	
	// default back button functionality
	@Override
	public void onBackPressed()
	{
	    finish();
	}

}
