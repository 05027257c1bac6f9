package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.DetailsCallback;
import com.renvifen.icc.model.Final;
import com.renvifen.icc.model.MatchDetails;
import com.renvifen.icc.model.NameValue;
import com.renvifen.icc.ui.components.LiveActivity;

import java.util.Iterator;
import java.util.List;

/**
 * Screen for tournament standings. onDetails may be called off the UI thread, so all view building
 * is posted with runOnUiThread.
 */
public class Standing extends LiveActivity implements DetailsCallback
{

	private TableLayout groupStageTable;
	private LayoutInflater inflater;
	View groupTableA;
	View groupTableB;
	View groupTableC;
	View groupTableD;
	RelativeLayout mensLayout, womensLayout;
	LinearLayout tablesContainer;
	Button groupsButton;
	Button semiFinalsButton;
	TextView titleView;
	Button super8Button;
	MatchDetails currentStandings;
	String tournamentId;
	private TextView semiGroupView;
	private TextView semiScoreView;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.standings);
		
		// The tournament id starts at "3"; the men's and women's buttons switch it. Every load,
		// including a retry from the error screen, requests the current id.
		tournamentId = "3";
		
		loadStandings();
	}
	
	// Load standings
	final void loadStandings()
	{
		// Cancelling this loading dialog finishes the activity (see loadCancelListener).
		showCancelableProgress("loading standings", loadCancelListener);
		((ApplicationController)getApplicationContext()).getDataManager().requestStandings(this, tournamentId);
	}
	
	@Override
	protected final void onLiveRefresh()
	{
		// Standings are reloaded by the refresh button, not on a live refresh.
		return;
	}
	
	// Binds the action button; run by StandingViewsInitializer before the other views
	final void initViews()
	{
		((Button)findViewById(R.id.refresh_button)).setOnClickListener(refreshClickListener);
	}
	
	// Interface methods for loading and displaying error
	@Override
	public final void onConnectionError()
	{
		// The retry button calls loadStandings again, which shows the loading dialog before a new
		// request.
		showErrorDialog(R.string.default_error, retryClickListener);
	}
	
	// Binds the views and shows the groups of the loaded standings
	protected Runnable updateUiRunnable = new StandingViewsInitializer(this);
	
	@Override
	public final void onDetails(MatchDetails details)
	{
		// Stored before posting because the group tables read currentStandings when the runnable
		// runs.
		currentStandings = details;
		runOnUiThread(updateUiRunnable);
	}
	
	/**
	 * Builds one group table: a header plus one row per entry, in list order. Every element must
	 * be a model Standing, or the cast throws ClassCastException. An empty list gives a header with
	 * no rows. The view is inflated unattached; the caller adds it to tablesContainer.
	 */
	private View createGroupTable(String header, List rows){
		inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.groupstage_table, tablesContainer, false);
		
		groupStageTable = (TableLayout)view.findViewById(R.id.group_stage_table);
		
		TextView groupIdView = (TextView)view.findViewById(R.id.group_id);
		groupIdView.setText(header);
		
		Iterator innerIterator = rows.iterator();
		while(innerIterator.hasNext())
		{
			com.renvifen.icc.model.Standing nextRow = ((com.renvifen.icc.model.Standing) innerIterator.next());
			TableRow currentRow = (TableRow)this.getLayoutInflater().inflate(R.layout.groupstage_table_row, null, false);
			
			TextView groupView = (TextView)currentRow.findViewById(R.id.group);
			groupView.setText(nextRow.getTeam());
			TextView pldView = (TextView)currentRow.findViewById(R.id.pld);
			pldView.setText(nextRow.getPlayed());
			TextView wView = (TextView)currentRow.findViewById(R.id.w);
			wView.setText(nextRow.getWon());
			TextView lView = (TextView)currentRow.findViewById(R.id.l);
			lView.setText(nextRow.getLost());
			TextView tiedView = (TextView)currentRow.findViewById(R.id.tied);
			tiedView.setText(nextRow.getTied());
			TextView nrrView = (TextView)currentRow.findViewById(R.id.nrr);
			nrrView.setText(nextRow.getNetRunRate());
			TextView pointsView = (TextView)currentRow.findViewById(R.id.points);
			pointsView.setText(nextRow.getPoints());

			// groupStageTable is reassigned on every call, so rows go into the table of the view
			// inflated just above.
			groupStageTable.addView(currentRow);
		}
		
		return view;
	}
	
	// First two groups of the group stage
	final void showFirstGroups()
	{
		// Tournaments other than "3" have only the first two groups; the other layouts are rebuilt
		// from the same currentStandings.
		groupTableA = createGroupTable(currentStandings.getGroupStage().getFirstGroupName(), currentStandings.getGroupStage().getFirstGroupRows());
		groupTableB = createGroupTable(currentStandings.getGroupStage().getSecondGroupName(), currentStandings.getGroupStage().getSecondGroupRows());
		tablesContainer.addView(groupTableA);
		tablesContainer.addView(groupTableB);
		dismissProgress();
	}
	
	// All four groups of the group stage
	final void showAllGroups()
	{
		groupTableA = createGroupTable(currentStandings.getGroupStage().getFirstGroupName(), currentStandings.getGroupStage().getFirstGroupRows());
		groupTableB = createGroupTable(currentStandings.getGroupStage().getSecondGroupName(), currentStandings.getGroupStage().getSecondGroupRows());
		groupTableC = createGroupTable(currentStandings.getGroupStage().getThirdGroupName(), currentStandings.getGroupStage().getThirdGroupRows());
		groupTableD = createGroupTable(currentStandings.getGroupStage().getFourthGroupName(), currentStandings.getGroupStage().getFourthGroupRows());
		tablesContainer.addView(groupTableA);
		tablesContainer.addView(groupTableB);
		tablesContainer.addView(groupTableC);
		tablesContainer.addView(groupTableD);
		dismissProgress();
	}
	
	final void showSuperEights()
	{
		groupTableA = createGroupTable(currentStandings.getSuperEights().getFirstGroupName(), currentStandings.getSuperEights().getFirstGroupRows());
		groupTableB = createGroupTable(currentStandings.getSuperEights().getSecondGroupName(), currentStandings.getSuperEights().getSecondGroupRows());
		tablesContainer.addView(groupTableA);
		tablesContainer.addView(groupTableB);
		dismissProgress();
	}
	
	/**
	 * semiIndex selects an entry of getKnockouts(). The entry must be a Final whose getTeams()
	 * holds at least two NameValue items: index 0 is the first team, index 1 the second.
	 */
	private View createSemiFinalTable(String header, int semiIndex){
		inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.semi_final_table, tablesContainer, false);
		
		groupStageTable = (TableLayout)view.findViewById(R.id.semi_final_table);
		
		TextView dateView = (TextView)view.findViewById(R.id.semi_final_date);
		dateView.setText(header);
		
		Final knockout = currentStandings.getKnockouts().get(semiIndex);
		TableRow currentRow = (TableRow)this.getLayoutInflater().inflate(R.layout.semi_final_table_row, null, false);
			
		NameValue firstTeam = knockout.getTeams().get(0);
		NameValue secondTeam = knockout.getTeams().get(1);
			
		semiGroupView = (TextView)currentRow.findViewById(R.id.semi_group);
		semiScoreView = (TextView)currentRow.findViewById(R.id.semi_score);
		
		// A first-team value of "0/0" is shown as a pairing only, e.g. "X V Y", and the score line
		// is left as inflated. Any other value gives two lines, e.g. "X: 120/4" and "Y: 98/9".
		// Only the first team's value is checked.
		if(firstTeam.getValue().equals("0/0")){
			String matchUp = firstTeam.getName() + " V " + secondTeam.getName();
			semiGroupView.setText(matchUp);
		}else{
			String matchUp = firstTeam.getName() + ": " + firstTeam.getValue();
			String matchScore = secondTeam.getName() + ": " + secondTeam.getValue();
			semiGroupView.setText(matchUp);
			semiScoreView.setText(matchScore);
		}			
			
		groupStageTable.addView(currentRow);
		
		return view;
	}
	
	// Semi-finals and final
	final void showKnockouts()
	{
		// Knockouts must hold at least three entries. Entry 0 builds groupTableB and entry 1
		// builds groupTableA, so entry 1 is added first, then 0, then 2.
		String firstDate = currentStandings.getKnockouts().get(0).getDate();
		groupTableB = createSemiFinalTable(firstDate, 0);
		String secondDate = currentStandings.getKnockouts().get(1).getDate();
		groupTableA = createSemiFinalTable(secondDate, 1);
		String finalDate = currentStandings.getKnockouts().get(2).getDate();
		groupTableC = createSemiFinalTable(finalDate, 2);
		tablesContainer.addView(groupTableA);
		tablesContainer.addView(groupTableB);
		tablesContainer.addView(groupTableC);
		dismissProgress();
	}
	
	// Button Listeners
	View.OnClickListener groupClickListener = new StandingGroupsTabClickListener(this);
	
	View.OnClickListener super8ClickListener = new StandingSuper8TabClickListener(this);
	
	View.OnClickListener semiFinalClickListener = new StandingSemiFinalsClickListener(this);
	
	View.OnClickListener mensClickListener = new StandingMensClickListener(this);
	
	View.OnClickListener womensClickListener = new StandingWomensClickListener(this);
	
	View.OnClickListener refreshClickListener = new StandingRefreshClickListener(this);
	
	// Error Refresh Listener
	private View.OnClickListener retryClickListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			// The error dialog can't be cancelled, so it is closed here before the new request.
			dismissErrorDialog();
			loadStandings();
		}
	};
	
	// Error cancel listener
	DialogInterface.OnCancelListener loadCancelListener = new StandingCancelListener(this);

	// default back button functionality
	@Override
	public void onBackPressed()
	{
		finish();
	}

	
}
