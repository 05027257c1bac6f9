package com.renvifen.icc.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.ActionCallback;
import com.renvifen.icc.model.PollOption;
import com.renvifen.icc.ui.components.LiveActivity;
import com.renvifen.icc.ui.model.PollCard;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity for casting a vote in a poll
 */
public class Vote extends LiveActivity implements
	ActionCallback
{
	/**
	 * The polls
	 */
	private List polls;
	
	/**
	 * The current poll
	 */
	PollCard poll;
	
	/**
	 * The chosen option's text, remembered on the device under the poll's key
	 */
	String chosenOptionText;
	
	String optionId;
	
	/**
	 * The vote button
	 */
	Button voteButton;
	
	protected Runnable showResultsTask = new VoteUpdateTask( this );
	
	View.OnClickListener voteButtonClickListener =
		new VoteShowDialogListener( this );

	/*
	 * Called when an option is chosen in the options dialog
	 */
	DialogInterface.OnClickListener optionClickListener =
			new VoteChoiceListener( this );
	
	DialogInterface.OnClickListener confirmClickListener = 
		new VoteConfirmListener( this );
	
	DialogInterface.OnClickListener cancelClickListener = 
		new VoteCancelListener( this );
	
	protected Runnable voteSuccessTask = new VoteHideButtonTask( this ); 
	

	
	/**
	 * Loads the selected poll and shows it
	 *
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView( R.layout.vote );
		
		ApplicationController controller = 
			(ApplicationController)getApplicationContext();
		// May be null when no polls are loaded yet.
		polls = controller.getDataManager().getPolls();
		
		if ( polls == null ) 
		{
			// Without polls there is nothing to show, so the user goes back to Home.
			startActivity( new Intent( this, Home.class ));
			finish();
		}
		else 
		{
			// A missing "id" extra falls back to 0, the first poll; an index past the list end
			// throws.
			int pollIndex = getIntent().getIntExtra( "id", 0 );
			poll = (PollCard)polls.get( pollIndex );
		}
		
		if ( polls == null ) 
		{
			finish();
		}
		else if ( polls == null ) 
		{
			finish();
		}
		else 
		{
			// Results are built only when the polls were loaded.
			runOnUiThread( showResultsTask );
		}
		
	}
	
	@Override
	protected final void onLiveRefresh ()
	{
		
	}

	/**
	 * Adds a row with the option text, its percentage and a bar of
	 * matching width for every option of the poll
	 */
	void showResults ()
	{
		LinearLayout resultsLayout = (LinearLayout)findViewById( R.id.layout_results );
		LayoutInflater inflater = getLayoutInflater();
		// Rows are appended in option order to a cleared layout, so each call shows one set.
		resultsLayout.removeAllViews();
		for ( PollOption option : (List<PollOption>)poll.getOptions() )
		{
			// Inflated without a parent; the row is attached by addView below.
			LinearLayout row = (LinearLayout)inflater.inflate( R.layout.vote_result_row, null, false );
			((TextView)row.findViewById( R.id.text_option )).setText( option.getText() );
			((TextView)row.findViewById( R.id.text_percentage )).setText( option.getPercentage() + "%" );
			int percentage = option.getPercentage();
			int screenWidth = ((ApplicationController)getApplicationContext()).getScreenWidth();
			// The bars use three quarters of the screen width at most
			int barWidth = (screenWidth - screenWidth / 4) * percentage / 100;
			int barHeight = (int)getResources().getDimension( R.dimen.vote_bar_height );
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( barWidth, barHeight );
			row.findViewById( R.id.bar_percentage ).setLayoutParams( params );
			resultsLayout.addView( row );
		}
	}

	/**
	 * Closes the vote message and shows the poll again
	 */
	void refresh ()
	{
		dismissErrorDialog();
		runOnUiThread( showResultsTask );
	}

	/**
	 * Builds a dialog listing the options of the poll
	 *
	 * @return dialog builder
	 */
	AlertDialog.Builder createOptionsDialog ()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder( this );
		builder.setTitle( "Choose an option?" );
		// Labels keep the order of poll.getOptions(), so the index handed to optionClickListener
		// is an index into that list.
		List<CharSequence> labels = new ArrayList<>();
		int size = poll.getOptions().size();
		for ( int index = 0; index < size; index++ )
		{
			labels.add( ((PollOption)poll.getOptions().get( index )).getText() );
		}
		builder.setItems( labels.toArray( new CharSequence[labels.size()] ), optionClickListener );
		return builder;
	}

	/**
	 * Called when the vote succeeded
	 */
	@Override
	public final void onVoteCounted()
	{
		showErrorDialog( R.string.vote_vote_successful,
			retryClickListener);
		// runOnUiThread lets this callback arrive on any thread; on the UI thread the task runs at
		// once.
		runOnUiThread( voteSuccessTask );
		
		// The chosen option is remembered under the poll's own key after the message and task.
		poll.saveVote( this, chosenOptionText );
	}

	/**
	 * Displays a message explaining the vote failed
	 */
	@Override
	public final void onVoteRefused()
	{
		// Uses the same retry listener as the success message.
		showErrorDialog( R.string.vote_vote_unsuccessful,
			retryClickListener);
	}

	private View.OnClickListener retryClickListener = 
		new VoteClickListener( this );
	
	@Override
	public void onBackPressed() {
		finish();
	}
}
