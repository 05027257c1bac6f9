/*
 * Shows the two squads of the current match in two lists, with one visible at a time. onCreate
 * takes the match id from the data manager, marks team A's button as pressed, hides the away list
 * and requests the teams with this screen as ScoreCallback. onScore stores the Score and posts
 * showTeamsRunnable to the UI thread. A failed load closes the spinner and shows an error dialog.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.ScoreCallback;
import com.renvifen.icc.model.Score;
import com.renvifen.icc.ui.components.LiveActivity;
import com.renvifen.icc.ui.components.TeamAdapter;

public class MatchesTeams extends LiveActivity implements ScoreCallback {
	protected ListView homeTeamList;
	protected ListView awayTeamList;
	protected TeamAdapter homeTeamAdapter;
	protected TeamAdapter awayTeamAdapter;
	Score teamsData;
	private String matchId;
	Button teamAButton, teamBButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teams);
		matchId = ((ApplicationController) getApplicationContext()).getDataManager().getMatchId();
		teamAButton = (Button) findViewById(R.id.btn_team_a);
		teamAButton.setOnClickListener(teamAClickListener);
		teamAButton.setBackgroundResource(R.drawable.button_stats_scorecard_pressed);
		teamBButton = (Button) findViewById(R.id.btn_team_b);
		teamBButton.setOnClickListener(teamBClickListener);
		teamBButton.setBackgroundResource(R.drawable.button_stats_scorecard);
		homeTeamList = (ListView) findViewById(R.id.team_home_list);
		awayTeamList = (ListView) findViewById(R.id.team_away_list);
		// The away list starts as GONE, to match team A's pressed button.
		awayTeamList.setVisibility(View.GONE);
		((ApplicationController) getApplicationContext()).getDataManager()
				.loadTeams(this, matchId);
		// The progress dialog opens after the request has started, and cancelling it goes to
		// cancelListener.
		showCancelableProgress("loading stream", cancelListener);
	}


	/**
	 * Empty, so live refreshes do not reload the teams.
	 */
	@Override
	protected final void onLiveRefresh() {

	}

	// Fills both team lists from the received score
	static void showTeams(MatchesTeams teams) {
		// Both adapters are built from teamsData, which onScore must set first. The away list gets
		// its adapter while it is still hidden.
		teams.homeTeamAdapter = new TeamAdapter(teams, teams.teamsData.getHomeTeam());
		teams.homeTeamList.setAdapter(teams.homeTeamAdapter);
		teams.awayTeamAdapter = new TeamAdapter(teams, teams.teamsData.getAwayTeam());
		teams.awayTeamList.setAdapter(teams.awayTeamAdapter);
	}

	@Override
	public final void onScore(Score score) {
		// Kept in a field because showTeams reads the score from there rather than from a
		// parameter.
		teamsData = score;
		runOnUiThread(showTeamsRunnable);
	}

	@Override
	public final void onConnectionError() {
		// The spinner goes first; the error dialog's close button leaves the screen open.
		dismissProgress();
		showErrorDialog(R.string.default_error, dismissListener);
	}

	private View.OnClickListener teamAClickListener = new MatchesTeamsScorecardClickListener(this);
	private View.OnClickListener teamBClickListener = new MatchesTeamsStatsClickListener(this);
	private DialogInterface.OnCancelListener cancelListener = new MatchesTeamsCancelListener(this);
	protected Runnable showTeamsRunnable = new MatchesTeamsUpdateTask(this);

	// Handle the "back" hardware key
	@Override
	public void onBackPressed() {
		finish();
	}
}
