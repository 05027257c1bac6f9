package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.BaseActivity;

/**
 * Plays the "mediaurl" stream full screen and receives its own prepare, completion and error
 * callbacks.
 */
public class VideoPlayer extends BaseActivity implements
	OnCompletionListener, OnErrorListener, OnPreparedListener
{
	VideoView videoView;
	
	String mediaUrl;

	boolean streamStarted = false;
	
	private boolean prepared = false;
	
	/*
	 * Run on the UI thread once the activity is created
	 */
	private Runnable loadStreamTask = new VideoPlayerInitTask( this );
	
	/*
	 * Called when the loading message is cancelled
	 */
	DialogInterface.OnCancelListener cancelListener = 
		new VideoPlayerCancelListener( this );
	
	/*
	 * Handles the button of the error message
	 */
	private OnClickListener errorRetryListener = new VideoPlayerClickListener( this );

	/**
	 * Shows the stream loading message
	 */
	void showStreamLoading (DialogInterface.OnCancelListener listener)
	{
		showCancelableProgressById( R.string.videoplayer_loading_stream, listener );
	}

	void setStreamStarted ()
	{
		streamStarted = true;
	}

	/**
	 * Switches to full screen, shows the loading message and starts loading
	 * the stream
	 */
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.video_player);
		
		// Set the window to full screen
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// This message stays up until onPrepared dismisses it or the stream fails.
		showCancelableProgressById( R.string.videoplayer_loading_link,
			cancelListener);
		
		// Read before the task is posted; onCreate runs on the UI thread, so runOnUiThread runs
		// the task at once.
		mediaUrl = getIntent().getStringExtra( "mediaurl" );
		runOnUiThread( loadStreamTask );
	}

	/**
	 * Attaches a media controller and the listeners to the video view and
	 * starts playing the media URL, if there is one
	 */
	void startStream ()
	{
		// Without a URL nothing is started and the loading message stays open.
		if ( mediaUrl != null )
		{
			videoView = (VideoView)findViewById( R.id.videoview );
			MediaController controller = new MediaController( this );
			controller.setAnchorView( videoView );
			Uri videoUri = Uri.parse( mediaUrl );
			videoView.setMediaController( controller );
			videoView.setVideoURI( videoUri );
			// Listeners are attached before start so prepare and error callbacks reach this
			// activity.
			videoView.setOnPreparedListener( this );
			videoView.setOnCompletionListener( this );
			videoView.setOnErrorListener( this );
			videoView.start();
			setStreamStarted();
		}
	}

	/**
	 * Stops the stream, if one was started
	 */
	void stopVideo ()
	{
		if ( videoView != null )
		{
			videoView.stopPlayback();
		}
	}

	/**
	 * Retries after an error: closes the error message, shows the loading
	 * message and starts the stream again
	 */
	void refresh ()
	{
		dismissErrorDialog();
		showStreamLoading( cancelListener );
		startStream();
	}

	/**
	 * Called when the stream completes
	 */
	@Override
	public void onCompletion (MediaPlayer mp)
	{

	}

	/**
	 * Hides the loading message and marks the stream as prepared
	 */
	@Override
	public void onPrepared (MediaPlayer mp)
	{
		dismissProgress();
		// onResume only restarts playback once this is true.
		prepared = true;
	}
	
	/**
	 * Enables auto-rotation to the client and resumes a prepared stream
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		// Lets rotation follow the sensor while this screen is in front.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		if (prepared) {
			// videoView is still null if startStream never had a URL.
			if (videoView != null)
				videoView.start();
		}
	}
	
	/**
	 * Notifies the user an error occurred
	 */
	@Override
	public boolean onError (MediaPlayer mp, int what, int extra)
	{
		showErrorDialog( R.string.videoplayer_loading_error,
				errorRetryListener);
		// Returning false means MediaPlayer also calls onCompletion, which does nothing here.
		return false;
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
}
