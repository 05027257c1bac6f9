/*
 * Shows one Hawkeye item in a WebView with JavaScript enabled. The URL from the 'mediaurl' extra
 * is first reported to the data manager through requestMedia, then loaded into the view.
 */
package com.renvifen.icc.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.BaseActivity;

public class HawkeyeExpanded extends BaseActivity {
    private String mediaUrl;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.hawkeye_expanded);
        this.mediaUrl = this.getIntent().getStringExtra("mediaurl");
        ((ApplicationController) this.getApplicationContext()).getDataManager().requestMedia(this.mediaUrl);
        this.webView = (WebView) this.findViewById(R.id.webview_expanded);
        // Set before loadUrl, so scripts on the page run from the first load.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl(this.mediaUrl);
        return;
    }

    @Override
    public void onBackPressed() {
        this.finish();
        return;
    }
}
