package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.ListCallback;
import com.renvifen.icc.ui.components.LiveActivity;
import com.renvifen.icc.ui.components.TeamAdapter;

import java.util.List;

/**
 * Lists the players of one team, loaded by team id.
 */
public class OneTeamPlayers extends LiveActivity implements ListCallback {
    
    String teamId;
    List players;
    
    // Players View
    protected ListView playersList;
    protected TeamAdapter playersAdapter;
    
    // Cancel listener for loading dialog
    private DialogInterface.OnCancelListener cancelListener = new OneTeamPlayersCancelListener(this);
    
    // Setup players list
    protected Runnable playersShownRunnable = new OneTeamPlayersSetupTask(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.team_players);
        
        // A missing "id" extra becomes the text "null" here rather than a null reference.
        teamId = "" + this.getIntent().getStringExtra("id");
        
        showCancelableProgress("loading team", cancelListener);
        
        ((ApplicationController) getApplicationContext()).getDataManager().loadTeamPlayers(this, teamId);
    }
    
    @Override
    protected final void onLiveRefresh() {
        // This screen does nothing on a live refresh.
        return;
    }
    
    // Team players loaded callback
    @Override
    public final void onList(List players) {
        this.players = players;
        
        // In case we want to view a single player
        ((ApplicationController) getApplicationContext()).getDataManager().setPlayers(this.players);
        
        // Show the players
        runOnUiThread(playersShownRunnable);
    }

    @Override
    public final void onConnectionError() {
        // The spinner goes first; the error dialog's close button leaves the screen open.
        dismissProgress();
        showErrorDialog(R.string.default_error, dismissListener);
    }
    
    // Override the back button
    @Override
    public void onBackPressed() {
        finish();
    }
    
}
