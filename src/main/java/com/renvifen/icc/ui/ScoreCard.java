/*
 * Shows the scorecard of the current match in two tabs, one per side, each holding batting,
 * fall-of-wickets and bowling tables. onCreate asks the data manager for the scorecard of its
 * current match id and puts up a cancelable loading message. onPair stores the result and posts
 * scorecardRunnable to the UI thread. The static helpers take the activity as an argument and work
 * on its package-visible views, switching tabs, clearing tables and appending rows. Rows are
 * inflated from their own layouts and added after the header row, which clearTable keeps.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.PairCallback;
import com.renvifen.icc.model.BattingEntry;
import com.renvifen.icc.model.BowlingEntry;
import com.renvifen.icc.model.Innings;
import com.renvifen.icc.model.TeamPair;
import com.renvifen.icc.ui.components.LiveActivity;

public class ScoreCard extends LiveActivity implements PairCallback {
    
    /**
     * Latest scorecard from onPair, stored before scorecardRunnable is posted.
     */
    TeamPair scorecard;
    private String matchId;
    Button homeButton;
    Button awayButton;
    
    // Tab Panels (Need to hide and show both of these)
    LinearLayout homeContent;
    LinearLayout awayContent;
    
    // Referencing Views in the Table in scorecard.xml
    TableRow totalRow;
    TableLayout homeBattingTable;
    TableLayout homeFallTable;
    TableLayout homeBowlingTable;
    TableLayout awayBattingTable;
    TableLayout awayFallTable;
    TableLayout awayBowlingTable;
    
    // Refresh stream button
    private Button refreshButton;
    
    /**
     * Not attached to a view in this class; refreshScorecard invokes it directly.
     */
    private View.OnClickListener reloadListener = new ScoreCardStreamClickListener(this);
    
    DialogInterface.OnCancelListener cancelListener = new ScoreCardCancelListener(this);
    
    private View.OnClickListener refreshClickListener = new ScoreCardRefreshClickListener(this);
    
    protected Runnable scorecardRunnable = new ScoreCardUpdateTask(this);
    
    // Home button listener
    private View.OnClickListener homeTabListener = new ScoreCardReloadClickListener(this);
    
    // Away button listener
    private View.OnClickListener awayTabListener = new ScoreCardRetryClickListener(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Set view
        setContentView(R.layout.scorecard);
        
        // Get the current match id
        matchId = ((ApplicationController) getApplicationContext()).getDataManager().getMatchId();
        
        loadScorecard();
        
        // Home button is pressed initially
        homeButton = (Button) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(homeTabListener);
        // The starting state matches showHomeTab: home background pressed, away background plain,
        // and the away content hidden below.
        homeButton.setBackgroundResource(R.drawable.button_stats_scorecard_pressed);
        
        awayButton = (Button) findViewById(R.id.btn_away);
        awayButton.setOnClickListener(awayTabListener);
        awayButton.setBackgroundResource(R.drawable.button_stats_scorecard);
        
        // Tabs
        homeContent = (LinearLayout) findViewById(R.id.layout_content_home);
        awayContent = (LinearLayout) findViewById(R.id.layout_content_away);
        awayContent.setVisibility(View.GONE);
        
        // Refresh stream button
        refreshButton = (Button) findViewById(R.id.refresh_button);
        refreshButton.setOnClickListener(refreshClickListener);
        
        showCancelableProgress("loading stream", cancelListener);
    }
    
    @Override
    protected final void onLiveRefresh() {
        return;
    }
    
    final void loadScorecard() {
        ((ApplicationController) getApplicationContext()).getDataManager().loadScorecard(this, matchId);
    }
    
    // Reloads the scorecard as the refresh button does, clearing the tables first
    final void refreshScorecard() {
        // Runs reloadListener as if refreshButton had been clicked, passing that button as the
        // view.
        reloadListener.onClick(refreshButton);
    }
    
    // Removes every row below the header row
    static void clearTable(TableLayout layout) {
        // Keeps child 0 and removes the rest: with 5 children it removes 4 starting at index 1.
        // The table must hold at least its header row when this is called.
        layout.removeViews(1, layout.getChildCount() - 1);
    }
    
    // Scorecard loaded callback
    @Override
    public final void onPair(TeamPair scorecard) {
        this.scorecard = scorecard;
        
        // All data fetched, proceed
        runOnUiThread(scorecardRunnable);
    }

    @Override
    public final void onConnectionError() {
        // The spinner goes first; the error dialog's close button leaves the screen open.
        dismissProgress();
        showErrorDialog(R.string.default_error, dismissListener);
    }
    
    // Switches to the home tab
    static void showHomeTab(ScoreCard card) {
        // Besides the pressed flags, the background resources are swapped so the active tab stays
        // marked.
        card.homeButton.setPressed(true);
        card.awayButton.setPressed(false);
        card.homeContent.setVisibility(View.VISIBLE);
        card.awayContent.setVisibility(View.GONE);
        card.homeButton.setBackgroundResource(R.drawable.button_stats_scorecard_pressed);
        card.awayButton.setBackgroundResource(R.drawable.button_stats_scorecard);
    }
    
    // Switches to the away tab
    static void showAwayTab(ScoreCard card) {
        card.homeButton.setPressed(false);
        card.awayButton.setPressed(true);
        card.homeContent.setVisibility(View.GONE);
        card.awayContent.setVisibility(View.VISIBLE);
        card.awayButton.setBackgroundResource(R.drawable.button_stats_scorecard_pressed);
        card.homeButton.setBackgroundResource(R.drawable.button_stats_scorecard);
    }
    
    // Adds one row per batsman followed by the total row
    static void addBattingRows(ScoreCard card, TableLayout layout, Innings innings) {
        // Each row is inflated with the table as parent but not attached, then added once with
        // addView.
        for (BattingEntry entry : innings.getBatting()) {
            TableRow row = (TableRow) card.getLayoutInflater().inflate(R.layout.batting_table_row, layout, false);
            ((TextView) row.findViewById(R.id.batting)).setText(entry.getName());
            ((TextView) row.findViewById(R.id.batting_r)).setText(entry.getRuns());
            ((TextView) row.findViewById(R.id.batting_b)).setText(entry.getBalls());
            ((TextView) row.findViewById(R.id.batting_sr)).setText(entry.getStrikeRate());
            ((TextView) row.findViewById(R.id.batting_4s)).setText(entry.getFours());
            ((TextView) row.findViewById(R.id.batting_6s)).setText(entry.getSixes());
            layout.addView(row);
        }
        String total = innings.getTotal();
        String overs = innings.getOvers();
        // For a total of "245/6" the label reads "Total (245/6)"; the overs go in their own cell.
        String totalLabel = "Total (" + total + ")";
        card.totalRow = (TableRow) card.getLayoutInflater().inflate(R.layout.total_table_row, layout, false);
        ((TextView) card.totalRow.findViewById(R.id.total_overs)).setText(totalLabel);
        ((TextView) card.totalRow.findViewById(R.id.overs)).setText(overs);
        // The footer colour is read from resources through the base context.
        card.totalRow.setBackgroundColor(card.getBaseContext().getResources().getColor(R.color.table_footer_total));
        layout.addView(card.totalRow);
    }
    
    /**
     * Adds a single row holding the whole fall-of-wickets text of the innings.
     */
    static void addFallOfWicketsRow(ScoreCard card, TableLayout layout, Innings innings) {
        TableRow row = (TableRow) card.getLayoutInflater().inflate(R.layout.fall_table_row, layout, false);
        ((TextView) row.findViewById(R.id.fall_of_wickets)).setText(innings.getFallOfWickets());
        layout.addView(row);
    }
    
    // Adds one row per bowler
    static void addBowlingRows(ScoreCard card, TableLayout layout, Innings innings) {
        // Unlike the batting table, no summary row follows the bowlers.
        for (BowlingEntry entry : innings.getBowling()) {
            TableRow row = (TableRow) card.getLayoutInflater().inflate(R.layout.bowling_table_row, layout, false);
            ((TextView) row.findViewById(R.id.bowling)).setText(entry.getName());
            ((TextView) row.findViewById(R.id.bowling_O)).setText(entry.getOvers());
            ((TextView) row.findViewById(R.id.bowling_R)).setText(entry.getRuns());
            ((TextView) row.findViewById(R.id.bowling_W)).setText(entry.getWickets());
            ((TextView) row.findViewById(R.id.bowling_E)).setText(entry.getEconomy());
            layout.addView(row);
        }
    }
    
    // Override the back button
    @Override
    public void onBackPressed() {
        finish();
    }
    
}
