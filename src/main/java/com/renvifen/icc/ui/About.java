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
 * Panel screen listing the about items. loadData asks the data controller to fill them, and
 * createAdapter builds the list from those items.
 */
public class About extends PanelActivity {
    private View.OnClickListener clickListener = new AboutButtonClickListener(this);
    protected PanelClickListener itemClickListener = new AboutItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.about);
        this.findViewById(R.id.button_about).setOnClickListener(this.clickListener);
        return;
    }

    /**
     * Opens the first about item in detail, as a tap on its panel does. Does nothing until the
     * items have loaded.
     */
    final void showDetailed() {
        if (this.items != null && !this.items.isEmpty()) {
            this.itemClickListener.onPanelClick(0);
        }
        return;
    }

    @Override
    protected final void loadData() {
        ((ApplicationController) this.getApplicationContext()).getDataManager().loadAboutItems(this);
        return;
    }

    @Override
    protected final PanelAdapter createAdapter() {
        // Built from the current items, so it reflects whatever the last load delivered.
        return PanelFactory.create(this.getApplicationContext(), this.itemClickListener, this.items);
    }

    @Override
    public void onBackPressed() {
        // Back closes only this screen.
        this.finish();
        return;
    }
}
