package com.renvifen.icc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.PanelActivity;
import com.renvifen.icc.ui.panel.PanelAdapter;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.ui.panel.PanelFactory;

import java.util.List;

/**
 * Panel list of polls. The loaded items are kept in the data manager.
 */
public class Polls extends PanelActivity {
    
    /**
     * The click listener handed to the panel adapter; it opens the tapped poll.
     */
    protected PanelClickListener itemClickListener = new PollsItemSelectedListener(this);
    private View.OnClickListener refreshClickListener = new PollsRefreshClickListener(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Set the content view
        setContentView(R.layout.polls);
        
        // Add scroll listener
        ((ListView) findViewById(R.id.list_flights)).setOnScrollListener(new PollsScrollListener(this));
        findViewById(R.id.refresh_button).setOnClickListener(refreshClickListener);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // All data fetched, proceed
        if (items != null) {
            runOnUiThread(updateListRunnable);
        }
    }
    
    /**
     * Loads the polls again; the list is rebuilt when it arrives.
     */
    final void refreshPolls() {
        showProgress(getString(R.string.loading));
        loadData();
    }
    
    @Override
    protected final void loadData() {
        ((ApplicationController) getApplicationContext()).getDataManager().loadPolls(this);
    }
    
    @Override
    protected final PanelAdapter createAdapter() {
        // Uses the application context for the adapter, not this activity.
        return PanelFactory.create(this.getApplicationContext(), itemClickListener, items);
    }
    
    // Polls loaded callback
    @Override
    public final void onLoaded(List polls) {
        // The superclass handles the callback first. Afterwards items, not the raw argument, is
        // stored.
        super.onLoaded(polls);
        
        // Store the loaded polls
        ((ApplicationController) getApplicationContext()).getDataManager().setPolls(items);
    }
    
    // Override the back button
    @Override
    public void onBackPressed() {
        finish();
    }
}
