/*
 * Fetches one match's scorecard when run, parses it into a TeamPair of innings, and passes it to a
 * PairCallback, which is called directly on the worker thread.
 */
package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;

import org.json.JSONException;

import com.renvifen.icc.callbacks.PairCallback;
import com.renvifen.icc.model.TeamPair;
import com.renvifen.icc.util.HttpFetcher;

final class ScorecardFetchTask implements Runnable {
  final ApiClient client;
  private PairCallback callback;
  private String matchId;

  public ScorecardFetchTask(ApiClient client, PairCallback callback, String matchId) {
    this.client = client;
    this.callback = callback;
    this.matchId = matchId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("scorecard");
    builder.appendPath(this.matchId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      // Fetch and parse share one try, so the callback gets at most one of onPair or
      // onConnectionError. Unchecked exceptions from the parser or the callback are not caught and
      // escape run.
      TeamPair innings = ResponseParser.parseInnings(HttpFetcher.fetch(url));
      this.callback.onPair(innings);
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }
  }
}
