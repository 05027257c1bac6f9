/*
 * Panel screen for the media of one gallery, whose URL comes in the 'mediaurl' intent extra.
 * loadData asks the data manager for the media at that URL. onLoaded keeps the result, also stores
 * the same list in the data manager, and posts the inherited list-update runnable.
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

public class GalleryExpanded extends PanelActivity {
    private String mediaUrl;
    protected PanelClickListener itemClickListener = new GalleryExpandedItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the gallery layout, so the list view is found under the same id as on the gallery
        // screen.
        this.setContentView(R.layout.gallery);
        // Read in onCreate, since loadData passes it on. If the extra is missing, the field is
        // null.
        this.mediaUrl = this.getIntent().getStringExtra("mediaurl");
        ((ListView) this.findViewById(R.id.list_flights))
                .setOnScrollListener(new GalleryExpandedScrollListener(this));
        return;
    }

    @Override
    protected final void loadData() {
        ((ApplicationController) this.getApplicationContext()).getDataManager().loadGalleryMedia(this, this.mediaUrl);
        return;
    }

    @Override
    public final void onLoaded(List items) {
        this.items = items;
        ((ApplicationController) this.getApplicationContext()).getDataManager().setGalleryMedia(this.items);
        this.runOnUiThread(this.updateListRunnable);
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
