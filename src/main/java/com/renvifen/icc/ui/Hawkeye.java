/*
 * Hawkeye items are loaded through the data manager into the inherited item list, and
 * createAdapter builds a panel list from them with the item click listener. The refresh button's
 * listener is wired in onCreate. refresh shows a spinner from a string id and calls loadData
 * again.
 */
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

/**
 * Panel screen listing Hawkeye items, with a scroll listener on the list. loadData fills the
 * items through the data controller.
 */
public class Hawkeye extends PanelActivity {
    private View.OnClickListener refreshClickListener = new HawkeyeClickListener(this);
    protected PanelClickListener itemClickListener = new HawkeyeItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.hawkeye);
        ((ListView) this.findViewById(R.id.list_flights)).setOnScrollListener(new HawkeyeScrollListener(this));
        this.findViewById(R.id.refresh_button).setOnClickListener(this.refreshClickListener);
        return;
    }

    /**
     * Shows the loading spinner and loads the list again
     */
    final void refresh() {
        // No cancel listener is passed, so nothing here stops the load if the spinner is
        // cancelled.
        this.showCancelableProgressById(R.string.loading, null);
        this.loadData();
        return;
    }

    @Override
    protected final void loadData() {
        ((ApplicationController) this.getApplicationContext()).getDataManager().loadHawkeyeItems(this);
        return;
    }

    @Override
    protected final PanelAdapter createAdapter() {
        return PanelFactory.create(this.getApplicationContext(), this.itemClickListener, this.items);
    }

    @Override
    public void onBackPressed() {
        this.finish();
        return;
    }
}
