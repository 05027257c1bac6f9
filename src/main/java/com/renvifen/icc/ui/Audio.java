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
 * Panel screen listing audio items, with a scroll listener on the list. loadData fills the
 * items through the data controller.
 */
public class Audio extends PanelActivity {
    private View.OnClickListener refreshClickListener = new AudioClickListener(this);
    protected PanelClickListener itemClickListener = new AudioItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.audio);
        ((ListView) this.findViewById(R.id.list_flights))
                .setOnScrollListener(new AudioScrollListener(this));
        this.findViewById(R.id.refresh_button).setOnClickListener(this.refreshClickListener);
        return;
    }

    /**
     * Shows the loading spinner and loads the list again
     */
    final void refresh() {
        this.showCancelableProgressById(R.string.loading, null);
        this.loadData();
        return;
    }

    @Override
    protected final void loadData() {
        ((ApplicationController) this.getApplicationContext()).getDataManager().loadAudioItems(this);
        return;
    }

    @Override
    protected final PanelAdapter createAdapter() {
        return PanelFactory.create(this.getApplicationContext(), this.itemClickListener, this.items);
    }

    /**
     * Tells the server through the data manager that the item is played, rather than touching the
     * service from this screen.
     */
    static void playAudio(Audio audio, String url) {
        ((ApplicationController) audio.getApplicationContext()).getDataManager().requestMedia(url);
    }

    @Override
    public void onBackPressed() {
        // Back closes only this screen.
        this.finish();
        return;
    }
}
