/*
 * Runs on the thread that ApiClient.loadFixtures starts. It builds the fixtures URL for one
 * tournament, fetches it and parses a MatchRepository. The result goes to onNotice, and an IO or
 * JSON failure goes to onConnectionError, so each run ends in one of the two callback methods on
 * this worker thread.
 */
package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;

import org.json.JSONException;

import com.renvifen.icc.callbacks.NoticeCallback;
import com.renvifen.icc.model.MatchRepository;
import com.renvifen.icc.util.HttpFetcher;

final class FixturesFetchTask implements Runnable {
  final ApiClient client;
  private NoticeCallback callback;
  private String tournamentId;

  public FixturesFetchTask(ApiClient client, NoticeCallback callback, String tournamentId) {
    this.client = client;
    this.callback = callback;
    this.tournamentId = tournamentId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("fixtures");
    // appendPath encodes the id; with the empty segment that follows, id "3" gives the path
    // /fixtures/3/.
    builder.appendPath(this.tournamentId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      MatchRepository fixtures = ResponseParser.parseMatches(HttpFetcher.fetch(url));
      // This is reached only when both the fetch and the parse succeed, so the listener never gets
      // a partly parsed result.
      this.callback.onNotice(fixtures);
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }
  }
}
