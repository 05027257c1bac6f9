package com.renvifen.icc.ui;

import android.os.Bundle;

import com.imageloader.callbacks.ArticleCallback;
import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.BannerCallback;
import com.renvifen.icc.model.Banner;
import com.renvifen.icc.ui.components.BaseActivity;

/**
 * Shows one about entry, loaded by id. The entry arrives through onBanner, then its image is
 * shown from the cache or downloaded.
 */
public class AboutDetailed extends BaseActivity implements ArticleCallback, BannerCallback {
    private String detailId;
    protected Runnable showDetailRunnable = new AboutDetailedUpdateTask(this);
    protected Runnable imageReadyRunnable = new AboutDetailedImageLoader(this);
    /**
     * Null until onBanner runs; loadDetailImage must not be called before that.
     */
    Banner detail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.about_expanded);
        String id = this.getIntent().getStringExtra("id");
        // Concatenation turns a missing extra into the text "null", so detailId is never null.
        this.detailId = "" + id;
        ((ApplicationController) this.getApplicationContext()).getDataManager().loadAboutDetail(this, this.detailId);
        return;
    }

    // Runs the image task at once when the image is cached, else downloads it first
    static void loadDetailImage(AboutDetailed detailed) {
        if (detailed.detail.hasCachedImage(detailed)) {
            detailed.runOnUiThread(detailed.imageReadyRunnable);
        } else {
            ((ApplicationController) detailed.getApplicationContext()).getDataManager().getImageCache()
                    .load(detailed.detail.getImageUrl(), detailed);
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
    public final void onBanner(Banner entry) {
        // The entry is stored before the runnable is posted, because the runnable reads this
        // field.
        this.detail = entry;
        this.runOnUiThread(this.showDetailRunnable);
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
