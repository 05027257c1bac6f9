/*
 * Shows one player's stat rows in a table, with career and tournament tabs. onCreate reads the
 * stats list from the data manager and the "id" extra, binds the views, and fills the table with
 * career rows. populateTable and populateTournamentTable share the same steps: parse the id into a
 * list index, pick that player, write the upper-cased name, and add one inflated row per stat
 * entry with alternating backgrounds. Only the source list differs between them.
 */
package com.renvifen.icc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.model.CareerStat;
import com.renvifen.icc.model.PlayerStat;
import com.renvifen.icc.model.TournamentStat;
import com.renvifen.icc.ui.components.BaseActivity;

import java.util.List;

public class StatsExpanded extends BaseActivity
{	
	String statsId;
	List playerStats;
	Button careerButton;
	Button tournamentButton;
	PlayerStat selectedPlayer;
	TextView nameView;
	TableLayout statsTable;
	TableRow titleRow;
	TableRow currentRow;
	
	/**
	 * Position of the shown player in playerStats, parsed again from statsId on every populate
	 * call.
	 */
	int selectedIndex;
	/**
	 * Loop counter and row count are kept as fields; each populate method resets both at the start
	 * of its loop.
	 */
	int itemIndex, itemCount;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stats_expanded);
		
		// The "id" extra is used as a position in this list, not as a key looked up inside it.
		playerStats = ((ApplicationController)getApplicationContext()).getDataManager().getStats();
				
		statsId = getIntent().getStringExtra("id");
		
		nameView = (TextView)findViewById(R.id.stats_name);
		
		careerButton = (Button)findViewById(R.id.btn_career);
		// populateTable shows career rows first, so the career tab starts in its pressed look.
		careerButton.setBackgroundResource(R.drawable.button_stats_scorecard_pressed); 
		careerButton.setOnClickListener(careerClickListener);
		
		tournamentButton = (Button)findViewById(R.id.btn_tourna);
		tournamentButton.setOnClickListener(tournamentClickListener);
		
		titleRow = (TableRow)findViewById(R.id.title_row);	
		
		statsTable = (TableLayout)findViewById(R.id.table_stats);		

		populateTable();
	}	
	
	// show career stats
	private View.OnClickListener careerClickListener = new StatsExpandedScorecardClickListener(this);
	
	// show tournament stats
	private View.OnClickListener tournamentClickListener = new StatsExpandedStatsClickListener(this);

	final void populateTable(){
		// Integer.parseInt throws NumberFormatException for a non-numeric id. A missing extra
		// leaves statsId null, so toString throws NullPointerException. An index outside the list
		// makes get throw IndexOutOfBoundsException.
		selectedIndex = Integer.parseInt(statsId.toString());
		selectedPlayer = (PlayerStat) playerStats.get(selectedIndex);
		
		nameView.setText(selectedPlayer.getName().toUpperCase());
		
		itemCount = selectedPlayer.getCareerStats().size();
		
		// Rows are appended to statsTable; the button listeners clear it first.
		for(itemIndex = 0; itemIndex < itemCount; itemIndex ++){
			CareerStat item = selectedPlayer.getCareerStats().get(itemIndex);
			// Inflated with statsTable as parent so the row gets TableLayout layout params, but
			// left unattached; addView below attaches it.
			currentRow = (TableRow)getLayoutInflater().inflate(R.layout.stats_expanded_table_row, statsTable, false);
			// Even indexes take the odd colour because rows count from one on screen: index 0 is
			// row 1, index 1 is row 2, and so on.
			if(itemIndex % 2 == 0){
				currentRow.setBackgroundColor(getResources().getColor(R.color.odd_color_row));
			}else{
				currentRow.setBackgroundColor(getResources().getColor(R.color.even_color_row));
			}
			TextView score = (TextView)currentRow.findViewById(R.id.score);
			score.setText(item.getScore());
			TextView player = (TextView)currentRow.findViewById(R.id.player);
			player.setText(item.getPlayer());
			TextView team = (TextView)currentRow.findViewById(R.id.team);
			team.setText(item.getTeam());
			
			statsTable.addView(currentRow);
		}
	}
	
	final void populateTournamentTable(){
		selectedIndex = Integer.parseInt(statsId.toString());
		selectedPlayer = (PlayerStat) playerStats.get(selectedIndex);
		
		nameView.setText(selectedPlayer.getName().toUpperCase());
		
		// Same steps as populateTable, fed from the tournament list instead of the career list. An
		// empty list adds no data rows.
		itemCount = selectedPlayer.getTournamentStats().size();
		
		for(itemIndex = 0; itemIndex < itemCount; itemIndex ++){
			TournamentStat item = selectedPlayer.getTournamentStats().get(itemIndex);
			currentRow = (TableRow)getLayoutInflater().inflate(R.layout.stats_expanded_table_row, statsTable, false);
			if(itemIndex % 2 == 0){
				currentRow.setBackgroundColor(getResources().getColor(R.color.odd_color_row));
			}else{
				currentRow.setBackgroundColor(getResources().getColor(R.color.even_color_row));
			}
			TextView score = (TextView)currentRow.findViewById(R.id.score);
			score.setText(item.getScore());
			TextView player = (TextView)currentRow.findViewById(R.id.player);
			player.setText(item.getPlayer());
			TextView team = (TextView)currentRow.findViewById(R.id.team);
			team.setText(item.getTeam());
			
			statsTable.addView(currentRow);
		}
	}
	
	// default back button functionality
	@Override
	public void onBackPressed()
	{
	    finish();
	}
}
