/*
 * Runs on the thread that ApiClient.loadAboutDetail starts. It builds the about URL for one id,
 * fetches it and parses one Banner. The result goes to onBanner, and an IO or JSON failure goes to
 * onConnectionError, so each run ends in one of the two callback methods on this worker thread.
 */
package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;

import org.json.JSONException;

import com.renvifen.icc.callbacks.BannerCallback;
import com.renvifen.icc.model.Banner;
import com.renvifen.icc.util.HttpFetcher;

final class AboutFetchTask implements Runnable {
  final ApiClient client;
  private BannerCallback callback;
  private String detailId;

  public AboutFetchTask(ApiClient client, BannerCallback callback, String detailId) {
    this.client = client;
    this.callback = callback;
    this.detailId = detailId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("about");
    // appendPath encodes the id, so characters such as a slash stay inside this one path segment.
    builder.appendPath(this.detailId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      Banner result = ResponseParser.parseAboutEntry(HttpFetcher.fetch(url));
      // The callback runs on the worker thread; a listener that touches views must post to the
      // main thread itself.
      this.callback.onBanner(result);
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }
  }
}
