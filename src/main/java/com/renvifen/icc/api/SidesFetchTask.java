/*
 * Fetches the sides for one id when run and passes the parsed Score to a ScoreCallback on the
 * calling thread. Network and JSON failures both become onConnectionError.
 */
package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;

import org.json.JSONException;

import com.renvifen.icc.callbacks.ScoreCallback;
import com.renvifen.icc.model.Score;
import com.renvifen.icc.util.HttpFetcher;

final class SidesFetchTask implements Runnable {
  final ApiClient client;
  private ScoreCallback callback;
  private String sidesId;

  public SidesFetchTask(ApiClient client, ScoreCallback callback, String sidesId) {
    this.client = client;
    this.callback = callback;
    this.sidesId = sidesId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("sides");
    // appendPath encodes the id as a single segment.
    builder.appendPath(this.sidesId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      // onScore is reached only when fetch and parse both succeed; otherwise the matching catch
      // reports onConnectionError instead.
      Score squads = ResponseParser.parseTeams(HttpFetcher.fetch(url));
      this.callback.onScore(squads);
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }
  }
}
