/*
 * Fetches one team's profile when run, parses it into a Profile, and delivers it through a
 * SummaryCallback. The callback runs on whatever thread executes this Runnable, so any thread hop
 * is left to the receiver.
 */
package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;

import org.json.JSONException;

import com.renvifen.icc.callbacks.SummaryCallback;
import com.renvifen.icc.model.Profile;
import com.renvifen.icc.util.HttpFetcher;

final class TeamFetchTask implements Runnable {
  final ApiClient client;
  private SummaryCallback callback;
  private String teamId;

  public TeamFetchTask(ApiClient client, SummaryCallback callback, String teamId) {
    this.client = client;
    this.callback = callback;
    this.teamId = teamId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("team");
    builder.appendPath(this.teamId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      // Both checked failures map to onConnectionError, so no Profile is delivered for them; other
      // exceptions propagate out of run.
      Profile profile = ResponseParser.parseProfile(HttpFetcher.fetch(url));
      this.callback.onSummary(profile);
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }

  }
}
