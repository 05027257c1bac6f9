/*
 * Base screen that loads the URL from the subclass's getUrl into a WebView with JavaScript and
 * zoom enabled. ProgressChromeClient drives the loading spinner, ErrorWebViewClient turns load
 * errors into an error dialog, and the two listeners handle cancelling the spinner and closing
 * that dialog. The resumed flag, kept by onResume and onPause, limits spinner handling to the time
 * the screen is in the foreground.
 */
package com.renvifen.icc.ui.components;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvifen.icc.R;

/**
 * Abstract class for an Activity with a WebView in it. Turns on java script, zooming, and
 * progress/error handling. Extends the base activity.
 * 
 */
public abstract class WebActivity extends BaseActivity {
  /**
   * Read by ProgressChromeClient, so progress arriving while paused does not open a spinner.
   */
  boolean resumed = false;
  WebChromeClient chromeClient = new ProgressChromeClient(this);
  WebViewClient viewClient = new ErrorWebViewClient(this);
  DialogInterface.OnCancelListener cancelListener = new WebCancelListener(this);
  View.OnClickListener closeListener = new WebCloseListener(this);

  protected String url;
  protected WebView webView;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.web_activity);

    // getUrl is called from onCreate, so subclasses must be able to answer before their own setup
    // has run.
    url = getUrl();
    webView = (WebView) findViewById(R.id.webview);

    webView.setWebChromeClient(chromeClient);
    webView.setWebViewClient(viewClient);

    webView.getSettings()
        .setJavaScriptEnabled(true);

    webView.setInitialScale(1);
    webView.getSettings()
        .setBuiltInZoomControls(true);

    // Loading starts only after both clients are set, so progress and errors from the first load
    // reach them.
    webView.loadUrl(url);

    return;
  }

  /**
   * @return The url of the page to load
   */
  protected abstract String getUrl();

  @Override
  public void onResume() {
    super.onResume();
    resumed = true;
  }

  @Override
  public void onPause() {
    super.onPause();
    resumed = false;
  }

  @Override
  public void onBackPressed() {
    // Back finishes the activity directly; the framework's default handling is reached only
    // through superOnBackPressed.
    finish();
  }

  /**
   * Called by WebCancelListener when the user cancels the loading spinner.
   */
  void superOnBackPressed() {
    super.onBackPressed();
  }
}
