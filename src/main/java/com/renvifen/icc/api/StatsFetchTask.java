/*
 * Fetches player stats for one id when run, parses them into a list, and passes it to an
 * ItemListCallback on the thread running the task.
 */
package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

import com.renvifen.icc.callbacks.ItemListCallback;
import com.renvifen.icc.util.HttpFetcher;

final class StatsFetchTask implements Runnable {
  final ApiClient client;
  private ItemListCallback callback;
  private String statsId;

  public StatsFetchTask(ApiClient client, ItemListCallback callback, String statsId) {
    this.client = client;
    this.callback = callback;
    this.statsId = statsId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("stats");
    // The id is percent-encoded as one path segment.
    builder.appendPath(this.statsId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      // An IOException from the request and a JSONException from parsing are treated alike, so a
      // malformed body reaches the callback as a connection error.
      List stats = ResponseParser.parsePlayerStats(HttpFetcher.fetch(url));
      this.callback.onItems(stats);
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }

  }
}
