package com.renvifen.icc.ui;

import android.os.Bundle;

import com.imageloader.callbacks.ArticleCallback;
import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.SponsorCallback;
import com.renvifen.icc.model.Sponsor;
import com.renvifen.icc.ui.components.BaseActivity;

/**
 * Shows one award, loaded by id. The award arrives through onSponsor, then its image comes from
 * the cache or is downloaded.
 */
public class AwardsExpanded extends BaseActivity implements ArticleCallback, SponsorCallback {
    private String awardId;
    protected Runnable showAwardRunnable = new AwardsExpandedUpdateTask(this);
    protected Runnable imageReadyRunnable = new AwardsExpandedImageTask(this);
    /**
     * Null until onSponsor runs; loadAwardImage must not be called before that.
     */
    Sponsor award;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.award_expanded);
        String id = this.getIntent().getStringExtra("id");
        // Concatenation turns a missing extra into the text "null", so awardId is never null.
        this.awardId = "" + id;
        ((ApplicationController) this.getApplicationContext()).getDataManager().loadAward(this, this.awardId);
        return;
    }

    // Runs the image task at once when the image is cached, else downloads it first
    static void loadAwardImage(AwardsExpanded expanded) {
        if (expanded.award.hasCachedImage(expanded)) {
            expanded.runOnUiThread(expanded.imageReadyRunnable);
        } else {
            ((ApplicationController) expanded.getApplicationContext()).getDataManager().getImageCache()
                    .load(expanded.award.getImageUrl(), expanded);
        }
    }

    /**
     * A finished image load runs the same runnable as the cached-image path.
     */
    @Override
    public final void onImageLoaded() {
        this.runOnUiThread(this.imageReadyRunnable);
        return;
    }

    @Override
    public final void onSponsor(Sponsor award) {
        // The award is stored before the runnable is posted, because the runnable reads this
        // field.
        this.award = award;
        this.runOnUiThread(this.showAwardRunnable);
        return;
    }

    @Override
    public final void onConnectionError() {
        // The error dialog's close button leaves the screen open.
        showErrorDialog(R.string.default_error, dismissListener);
        return;
    }

    @Override
    public void onBackPressed() {
        this.finish();
        return;
    }
}
