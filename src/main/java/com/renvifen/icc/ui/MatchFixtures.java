/*
 * Lists the fixtures of one tournament, switchable between previous, live and upcoming views.
 * loadMatches asks the data manager for the fixtures of tournamentId with this screen as
 * NoticeCallback. onNotice stores the returned repository and posts showMatchesRunnable to the UI
 * thread, while a failed load shows an error dialog with a retry listener. The three static show
 * methods each refill the same ListView from the stored repository and close the progress dialog.
 * They share the scratch fields matches, currentDate, matchDate and currentMatch.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.NoticeCallback;
import com.renvifen.icc.model.MatchRepository;
import com.renvifen.icc.model.MatchTime;
import com.renvifen.icc.ui.components.DateHeader;
import com.renvifen.icc.ui.components.LiveActivity;
import com.renvifen.icc.ui.components.MatchListAdapter;
import com.renvifen.icc.ui.components.ResultListAdapter;
import com.renvifen.icc.ui.components.SectionedAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchFixtures extends LiveActivity implements NoticeCallback {
	protected ListView matchList;
	protected SectionedAdapter sectionAdapter;
	protected MatchListAdapter matchAdapter;
	Button previousButton, liveButton, upcomingButton;
	/**
	 * Scratch state shared by the show methods; each one overwrites these fields while it builds
	 * its list.
	 */
	List matches;
	String currentDate, matchDate;
	MatchRepository repository;
	MatchTime currentMatch;
	RelativeLayout mensTournamentLayout;
	RelativeLayout womensTournamentLayout;
	String tournamentId;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_fixtures);
		// tournamentId must be set before loadMatches runs below, since that call passes it to the
		// data manager.
		tournamentId = "3";
		showCancelableProgress("loading matches", cancelListener);
		mensTournamentLayout = (RelativeLayout) findViewById(R.id.tournaments_mens);
		mensTournamentLayout.setOnClickListener(mensClickListener);

		womensTournamentLayout = (RelativeLayout) findViewById(R.id.tournaments_womens);
		womensTournamentLayout.setOnClickListener(womensClickListener);

		loadMatches();

		previousButton = (Button) findViewById(R.id.btn_previous);
		previousButton.setOnClickListener(previousClickListener);
		liveButton = (Button) findViewById(R.id.btn_live);
		liveButton.setOnClickListener(liveClickListener);
		upcomingButton = (Button) findViewById(R.id.btn_upcoming);
		upcomingButton.setOnClickListener(upcomingClickListener);
		
	}

	/**
	 * Empty, so a live refresh changes nothing on this screen; the list is reloaded only through
	 * loadMatches.
	 */
	@Override
	protected final void onLiveRefresh() {
	}

	final void loadMatches() {
		showCancelableProgress("loading matches", cancelListener);
		((ApplicationController) getApplicationContext()).getDataManager()
				.loadFixtures(this, tournamentId);
	}

	/**
	 * Closes the error dialog and loads the matches again.
	 */
	final void refreshMatches() {
		dismissErrorDialog();
		loadMatches();
	}

	@Override
	public final void onConnectionError() {
		// Called when the fixtures load fails. The retry listener lets the user load
		// again.
		showErrorDialog(R.string.default_error, errorRetryListener);

	}

	@Override
	public final void onNotice(MatchRepository repository) {
		// The repository is kept in a field because the show methods read it later on the UI
		// thread.
		this.repository = repository;
		runOnUiThread(showMatchesRunnable);
	}

	// Lists the previous matches in sections grouped by date
	static void showPreviousMatches(MatchFixtures fixtures) {
		ArrayList list = new ArrayList();
		fixtures.matches = fixtures.repository.getPreviousMatches();
		fixtures.matchList = (ListView) fixtures.findViewById(R.id.list_matches);
		int size = fixtures.matches.size();
		if (size != 0) {
			fixtures.currentMatch = (MatchTime) fixtures.matches.get(0);
			fixtures.currentDate = fixtures.currentMatch.getDate();
			fixtures.sectionAdapter = new SectionedAdapter();
			// Matches go into one section per run of equal dates, and a section closes when a new
			// date appears. Dates [A, A, B, C] give a section "date2" headed A with two matches at
			// i 2, then a section "date3" headed B with one at i 3, and after the loop "dateend"
			// headed C with one. Runs rely on matches of the same date being adjacent, so a date
			// that comes back later gets a second section. Putting i in the key keeps the keys
			// distinct.
			for (int i = 0; i < size; i++) {
				fixtures.currentMatch = (MatchTime) fixtures.matches.get(i);
				fixtures.matchDate = fixtures.currentMatch.getDate();
				if (fixtures.currentDate.equals(fixtures.matchDate)) {
					list.add(fixtures.currentMatch);
				} else {
					DateHeader header = new DateHeader(fixtures, fixtures.currentDate);
					MatchListAdapter adapter = new MatchListAdapter(fixtures, list);
					fixtures.sectionAdapter.addSection("date" + i, header, adapter);
					fixtures.currentDate = fixtures.matchDate;
					list = new ArrayList();
					list.add(fixtures.currentMatch);
				}
			}
			DateHeader header = new DateHeader(fixtures, fixtures.currentDate);
			MatchListAdapter adapter = new MatchListAdapter(fixtures, list);
			fixtures.sectionAdapter.addSection("dateend", header, adapter);
			fixtures.matchList.setVisibility(View.VISIBLE);
			fixtures.matchList.setAdapter(fixtures.sectionAdapter);
			// Each view sets its own item listener: previous, live and upcoming use three
			// different listener classes.
			fixtures.matchList.setOnItemClickListener(new MatchFixturesItemOpenListener(fixtures));
			fixtures.dismissProgress();
			return;
		}
		// With no previous matches the adapter is cleared but visibility is left as it was, unlike
		// the live and upcoming views, which set INVISIBLE.
		fixtures.matchList.setAdapter(null);
		fixtures.dismissProgress();
	}

	// Shows only the first live match
	static void showLiveMatches(MatchFixtures fixtures) {
		List list = fixtures.repository.getLiveMatches();
		fixtures.matchList = (ListView) fixtures.findViewById(R.id.list_matches);
		if (list.size() == 0) {
			fixtures.matchList.setVisibility(View.INVISIBLE);
			fixtures.dismissProgress();
		} else {
			ArrayList liveMatches = new ArrayList();
			// Only index 0 of the live matches is shown, even when the repository holds several.
			liveMatches.add((MatchTime) list.get(0));
			fixtures.matchAdapter = new MatchListAdapter(fixtures, liveMatches);
			fixtures.matchList.setVisibility(View.VISIBLE);
			fixtures.matchList.setAdapter(fixtures.matchAdapter);
			fixtures.matchList.setOnItemClickListener(new MatchFixturesItemClickListener(fixtures));
			fixtures.dismissProgress();
		}
	}

	// Lists the upcoming matches in sections grouped by date
	static void showUpcomingMatches(MatchFixtures fixtures) {
		ArrayList list = new ArrayList();
		fixtures.matches = fixtures.repository.getUpcomingMatches();
		int size = fixtures.matches.size();
		fixtures.matchList = (ListView) fixtures.findViewById(R.id.list_matches);
		if (size != 0) {
			fixtures.currentMatch = (MatchTime) fixtures.matches.get(0);
			fixtures.currentDate = fixtures.currentMatch.getDate();
			fixtures.sectionAdapter = new SectionedAdapter();
			// Same grouping as showPreviousMatches, but each date section uses ResultListAdapter
			// instead of MatchListAdapter.
			for (int i = 0; i < size; i++) {
				fixtures.currentMatch = (MatchTime) fixtures.matches.get(i);
				fixtures.matchDate = fixtures.currentMatch.getDate();
				if (fixtures.currentDate.equals(fixtures.matchDate)) {
					list.add(fixtures.currentMatch);
				} else {
					DateHeader header = new DateHeader(fixtures, fixtures.currentDate);
					ResultListAdapter adapter = new ResultListAdapter(fixtures, list);
					fixtures.sectionAdapter.addSection("date" + i, header, adapter);
					fixtures.currentDate = fixtures.matchDate;
					list = new ArrayList();
					list.add(fixtures.currentMatch);
				}
			}
			DateHeader header = new DateHeader(fixtures, fixtures.currentDate);
			ResultListAdapter adapter = new ResultListAdapter(fixtures, list);
			fixtures.sectionAdapter.addSection("dateend", header, adapter);
			fixtures.matchList.setVisibility(View.VISIBLE);
			fixtures.matchList.setAdapter(fixtures.sectionAdapter);
			fixtures.matchList.setOnItemClickListener(new MatchFixturesItemIgnoreListener(fixtures));
			fixtures.dismissProgress();
			return;
		}
		// The old adapter stays set here; only the change in visibility hides it.
		fixtures.matchList.setVisibility(View.INVISIBLE);
		fixtures.dismissProgress();
	}


		private View.OnClickListener mensClickListener = new MatchFixturesResetClickListener(this); 
		 private View.OnClickListener womensClickListener = new MatchFixturesSwitchToMensClickListener(this); 
		 private View.OnClickListener previousClickListener = new MatchFixturesTabOneClickListener(this);
		 private View.OnClickListener liveClickListener = new MatchFixturesTabTwoClickListener(this);
		 private View.OnClickListener upcomingClickListener = new MatchFixturesTabThreeClickListener(this);
		 protected Runnable showMatchesRunnable = new MatchFixturesReverseTask(this);
		    DialogInterface.OnCancelListener cancelListener = new MatchFixturesCancelListener(this);
			private android.view.View.OnClickListener errorRetryListener = new MatchFixturesRefreshClickListener(this); 


	// Handle the "back" hardware key
	@Override
	public void onBackPressed() {
		finish();
	}
}
