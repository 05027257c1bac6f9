/*
 * Fetches the player list for one team when run and hands it to a ListCallback on the thread
 * running the task. A failed request and an unparsable body both end in onConnectionError, so
 * callers cannot tell them apart.
 */
package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

import com.renvifen.icc.callbacks.ListCallback;
import com.renvifen.icc.util.HttpFetcher;

final class PlayersFetchTask implements Runnable {
  final ApiClient client;
  private ListCallback callback;
  private String teamId;

  public PlayersFetchTask(ApiClient client, ListCallback callback, String teamId) {
    this.client = client;
    this.callback = callback;
    this.teamId = teamId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("players");
    // The id is percent-encoded, so an id such as "a/b" stays one segment rather than becoming
    // two.
    builder.appendPath(this.teamId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      List players = ResponseParser.parsePlayers(HttpFetcher.fetch(url));
      this.callback.onList(players);
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }
  }
}
