package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

import com.renvifen.icc.callbacks.StatsCallback;
import com.renvifen.icc.model.StatsItem;
import com.renvifen.icc.util.HttpFetcher;

final class StreamFetchTask implements Runnable {
  final ApiClient client;
  private StatsCallback callback;
  private String streamId;

  public StreamFetchTask(ApiClient client, StatsCallback callback, String streamId) {
    this.client = client;
    this.callback = callback;
    this.streamId = streamId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("stream");
    builder.appendPath(this.streamId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      String response = HttpFetcher.fetch(url);
      StatsItem score = ResponseParser.parseScore(response);
      // The same response string feeds both parsers. If commentary parsing throws, the score
      // already parsed is dropped and only onConnectionError is sent.
      List commentary = ResponseParser.parseCommentary(response);
      this.callback.onStats(score, commentary);
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }

  }
}
