/*
 * The gallery list comes from the data manager with this screen as the callback. onLoaded stores
 * the items and posts the inherited list-update runnable on the UI thread, and createAdapter
 * builds the panels from the same field. This screen has no refresh button.
 */
package com.renvifen.icc.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.PanelActivity;
import com.renvifen.icc.ui.panel.PanelAdapter;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.ui.panel.PanelFactory;

import java.util.List;

/**
 * Panel screen listing gallery items, with a scroll listener on the list. loadData fills the
 * items through the data controller.
 */
public class Gallery extends PanelActivity {
    /**
     * Passed into every adapter that createAdapter builds, so a rebuilt list keeps the same tap
     * handling.
     */
    protected PanelClickListener itemClickListener = new GalleryItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.gallery);
        ((ListView) this.findViewById(R.id.list_flights))
                .setOnScrollListener(new GalleryScrollListener(this));
        return;
    }

    @Override
    protected final void loadData() {
        ((ApplicationController) this.getApplicationContext()).getDataManager().loadGalleryItems(this);
        return;
    }

    @Override
    protected final PanelAdapter createAdapter() {
        return PanelFactory.create(this.getApplicationContext(), this.itemClickListener, this.items);
    }

    @Override
    public final void onLoaded(List items) {
        // The items are stored before the runnable is posted, so the new list is in place when it
        // runs on the UI thread.
        this.items = items;
        this.runOnUiThread(this.updateListRunnable);
        return;
    }

    @Override
    public void onBackPressed() {
        this.finish();
        return;
    }
}
