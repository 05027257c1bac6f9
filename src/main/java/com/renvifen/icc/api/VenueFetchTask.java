/*
 * Fetches one venue by id when run, parses it with parseFeature into a Feature, and delivers it to
 * a VideoCallback through onVenue, on the thread running the task.
 */
package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;

import org.json.JSONException;

import com.renvifen.icc.callbacks.VideoCallback;
import com.renvifen.icc.model.Feature;
import com.renvifen.icc.util.HttpFetcher;

final class VenueFetchTask implements Runnable {
  final ApiClient client;
  private VideoCallback callback;
  private String venueId;

  public VenueFetchTask(ApiClient client, VideoCallback callback, String venueId) {
    this.client = client;
    this.callback = callback;
    this.venueId = venueId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("venue");
    // The id is percent-encoded as one path segment.
    builder.appendPath(this.venueId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      // Request and parse failures both become onConnectionError, so the receiver cannot tell a
      // network fault from a bad body.
      Feature venue = ResponseParser.parseFeature(HttpFetcher.fetch(url));
      this.callback.onVenue(venue);
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }

  }
}
