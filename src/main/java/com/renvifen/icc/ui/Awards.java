package com.renvifen.icc.ui;

import android.os.Bundle;
import android.view.View;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.PanelActivity;
import com.renvifen.icc.ui.panel.PanelAdapter;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.ui.panel.PanelFactory;

/**
 * Panel screen listing award items. loadData asks the data controller for them, and
 * createAdapter builds the list from the loaded items.
 */
public class Awards extends PanelActivity {
    private View.OnClickListener refreshClickListener = new AwardsClickListener(this);
    protected PanelClickListener itemClickListener = new AwardsItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.awards);
        this.findViewById(R.id.refresh_button).setOnClickListener(this.refreshClickListener);
        return;
    }

    /**
     * Shows the spinner and loads the award items again.
     */
    final void refresh() {
        this.showProgress(this.getString(R.string.loading));
        this.loadData();
        return;
    }

    @Override
    protected final void loadData() {
        ((ApplicationController) this.getApplicationContext()).getDataManager().loadAwardItems(this);
        return;
    }

    @Override
    protected final PanelAdapter createAdapter() {
        return PanelFactory.create(this.getApplicationContext(), this.itemClickListener, this.items);
    }

    @Override
    public void onBackPressed() {
        // Back closes only this screen.
        this.finish();
        return;
    }
}
