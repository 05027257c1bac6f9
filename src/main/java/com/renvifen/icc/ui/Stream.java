/*
 * Shows a live match: a score panel for each side, team images, and a list of comments. onCreate
 * takes the match id from the data manager, binds both score panels and the refresh button, and
 * requests the stream. onStats stores the stats and comments, then posts updateUiRunnable to the
 * UI thread to fill the screen from them. imagesReadyRunnable runs either at once, when both team
 * images are cached, or each time the image cache reports a load. A connection error closes the
 * spinner and shows a dialog.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.imageloader.callbacks.ArticleCallback;
import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.StatsCallback;
import com.renvifen.icc.model.StatsItem;
import com.renvifen.icc.ui.components.BaseActivity;
import com.renvifen.icc.ui.components.StreamAdapter;

import java.util.List;

public class Stream extends BaseActivity implements ArticleCallback, StatsCallback
{

	public String streamId;
	protected ListView streamList;
	protected StreamAdapter streamAdapter;
	List comments;
	StatsItem stats;
	// score layouts
	TextView leftScoreView, leftOverView, rightScoreView, rightOverView; 
	ImageView leftStageImage, rightStageImage, leftTeamImage, rightTeamImage;
	// Refresh button
	private Button refreshButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stream);
		
		// The match id comes from the data manager rather than the intent, so the match shown is
		// whatever id it holds when the screen opens.
		streamId = ((ApplicationController)getApplicationContext()).getDataManager().getMatchId();
		
		// Both score panels use the same child ids, so each lookup is scoped to its own panel
		// layout. The team images sit outside the panels and are found on the whole screen.
		LinearLayout leftLayout = (LinearLayout)findViewById(R.id.layout_score_left);
		leftScoreView = (TextView)leftLayout.findViewById(R.id.text_score);
		leftOverView = (TextView)leftLayout.findViewById(R.id.text_over);		
		leftStageImage = (ImageView)leftLayout.findViewById(R.id.image_stage);
		leftTeamImage = (ImageView)findViewById(R.id.image_team_left);
		
		LinearLayout rightLayout = (LinearLayout)findViewById(R.id.layout_score_right);
		rightScoreView = (TextView)rightLayout.findViewById(R.id.text_score);
		rightOverView = (TextView)rightLayout.findViewById(R.id.text_over);		
		rightStageImage = (ImageView)rightLayout.findViewById(R.id.image_stage);
		rightTeamImage = (ImageView)findViewById(R.id.image_team_right);
			
		refreshButton = (Button)findViewById(R.id.refresh_button);
		refreshButton.setOnClickListener(refreshClickListener);
		
		loadStream();
		
		showCancelableProgress("loading stream", loadCancelListener);
	}
	
	// Sets up the comment list
	void setupCommentList()
	{
		// Each call builds a new adapter that replaces any earlier one, so after a reload the list
		// shows the comments from the latest onStats.
		streamAdapter = new StreamAdapter(this, comments);
		streamList = (ListView)findViewById(R.id.list_stream);
		streamList.setAdapter(streamAdapter);
		streamList.setOnItemClickListener(commentClickListener);
	}
	
	final void loadStream()
	{
		showCancelableProgress("loading stream", loadCancelListener);
		((ApplicationController)getApplicationContext()).getDataManager().requestStream(this, streamId);
	}
	
	@Override
	public final void onStats(StatsItem stats, List comments)
	{
		// onStats may arrive off the UI thread. Both fields are set before posting so that the
		// runnable reads this response's values.
		this.stats = stats;
		this.comments = comments;
		
		runOnUiThread(updateUiRunnable);
	}

	@Override
	public final void onConnectionError()
	{
		// The spinner goes first; the error dialog's close button leaves the screen open.
		dismissProgress();
		showErrorDialog(R.string.default_error, dismissListener);
	}
	
	// Uses the cached team images or downloads them
	void loadTeamImages()
	{
		// The ready runnable is posted directly only when both images are cached. If either is
		// missing, both URLs are loaded, each with this activity as the callback.
		if (stats.hasFirstImage(this) && stats.hasSecondImage(this))
		{
			runOnUiThread(imagesReadyRunnable);
		}
		else
		{
			((ApplicationController)getApplicationContext()).getDataManager().getImageCache().load(stats.getFirstImageUrl(), this);
			((ApplicationController)getApplicationContext()).getDataManager().getImageCache().load(stats.getSecondImageUrl(), this);
		}
	}
	
	private View.OnClickListener refreshClickListener = new StreamRefreshClickListener(this);
	
	// Error cancel listener
	private DialogInterface.OnCancelListener loadCancelListener = new StreamCancelListener(this);
	
	/**
	 * Handles taps on rows of the comment list; setupCommentList attaches it.
	 */
	AdapterView.OnItemClickListener commentClickListener = new StreamItemClickListener(this);
	
	// Writes the scores, then sets up the comment list and the team images
	protected Runnable updateUiRunnable = new StreamInfoUpdater(this);

	// Runs once the team images are available
	protected Runnable imagesReadyRunnable = new StreamImageLoader(this);
	
	private View.OnClickListener clickListener = new StreamActionClickListener(this);

	@Override
	public final void onImageLoaded()
	{
		// Each call posts imagesReadyRunnable again, so when both images are downloaded it may run
		// once per image.
		runOnUiThread(imagesReadyRunnable);
	}
	
	// default back button functionality
	@Override
	public void onBackPressed()
	{
		finish();
	}

}
