package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;

import org.json.JSONException;

import com.renvifen.icc.callbacks.DetailsCallback;
import com.renvifen.icc.model.MatchDetails;
import com.renvifen.icc.util.HttpFetcher;

final class StandingsFetchTask implements Runnable {
  final ApiClient client;
  private DetailsCallback callback;
  private String seriesId;

  public StandingsFetchTask(ApiClient client, DetailsCallback callback, String seriesId) {
    this.client = client;
    this.callback = callback;
    this.seriesId = seriesId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("standings");
    builder.appendPath(this.seriesId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      // The body is fetched once before the layout is chosen, so both parse paths read the same
      // response.
      String response = HttpFetcher.fetch(url);
      MatchDetails standings;
      // series "3" is parsed with its own layout
      if (this.seriesId.equals("3")) {
        standings = ResponseParser.parseGroupStageWithSupers(response);
      } else {
        standings = ResponseParser.parseGroupStage(response);
      }

      this.callback.onDetails(standings);
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }

  }
}
