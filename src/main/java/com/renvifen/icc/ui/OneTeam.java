package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.imageloader.callbacks.ArticleCallback;
import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.SummaryCallback;
import com.renvifen.icc.model.Profile;
import com.renvifen.icc.ui.components.LiveActivity;

/**
 * Shows one team's profile. The team data is loaded first, then the team image.
 */
public class OneTeam extends LiveActivity implements ArticleCallback, SummaryCallback {
    
    Profile team;
    private String teamId;
    Button viewTeamButton;
    
    // Team loaded runnable
    protected Runnable teamLoadedRunnable = new OneTeamUpdateTask(this);
    // Team image ready runnable
    protected Runnable teamImageRunnable = new OneTeamImageTask(this);
    
    // Cancel listener for loading dialog
    private DialogInterface.OnCancelListener cancelListener = new OneTeamCancelListener(this);
    
    private View.OnClickListener viewTeamListener = new OneTeamPlayersClickListener(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.one_team_description);
        
        viewTeamButton = (Button) findViewById(R.id.view_team);
        // Starts disabled, before any team data has arrived.
        viewTeamButton.setEnabled(false);
        viewTeamButton.setOnClickListener(viewTeamListener);
        
        // String concatenation turns a missing "id" extra into the text "null", so teamId is never
        // a null reference.
        teamId = "" + this.getIntent().getStringExtra("id");
        
        showCancelableProgress("loading team", cancelListener);
        
        ((ApplicationController) getApplicationContext()).getDataManager().loadTeam(this, teamId);
    }
    
    @Override
    protected final void onLiveRefresh() {
        // This screen does nothing on a live refresh.
        return;
    }
    
    // Team loaded callback
    @Override
    public final void onSummary(Profile team) {
        this.team = team;
        // All data fetched, proceed
        runOnUiThread(teamLoadedRunnable);
    }

    @Override
    public final void onConnectionError() {
        // The spinner goes first; the error dialog's close button leaves the screen open.
        dismissProgress();
        showErrorDialog(R.string.default_error, dismissListener);
    }
    
    // Shows the team image from the cache, or fetches it first
    static void loadTeamImage(OneTeam activity) {
        // Both branches end in the same runnable: directly when cached, or through onImageLoaded
        // after the loader finishes.
        if (activity.team.isImageCached(activity)) {
            activity.runOnUiThread(activity.teamImageRunnable);
        } else {
            ((ApplicationController) activity.getApplicationContext()).getDataManager().getImageCache().load(activity.team.getImageUrl(), activity);
        }
    }
    
    // Team image loaded callback
    @Override
    public final void onImageLoaded() {
        runOnUiThread(teamImageRunnable);
    }
    
    // Override the back button
    @Override
    public void onBackPressed() {
        finish();
    }
    
}
