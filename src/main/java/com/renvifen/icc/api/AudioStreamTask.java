/*
 * Runs on the thread that ApiClient.loadAudioStream starts. It fetches the given URL, parses a
 * token from the reply and passes it to onStreamUrl. A failed fetch, unparseable JSON or an empty
 * token all end in onLiveDown, so the caller handles every failure the same way.
 */
package com.renvifen.icc.api;

import java.io.IOException;

import org.json.JSONException;

import com.renvifen.icc.callbacks.StringCallback;
import com.renvifen.icc.util.HttpFetcher;

final class AudioStreamTask implements Runnable {
  final ApiClient client;
  private StringCallback callback;
  private String streamUrl;

  public AudioStreamTask(ApiClient client, StringCallback callback, String streamUrl) {
    this.client = client;
    this.callback = callback;
    this.streamUrl = streamUrl;
  }

  @Override
  public final void run() {
    try {
      // The streamUrl is fetched exactly as given; this task does not build a URL from an id as
      // the other tasks do.
      String token = ResponseParser.parseToken(HttpFetcher.fetch(this.streamUrl));
      // "" is no token: a refused stream, answered like a failed fetch.
      if (token.length() == 0) {
        this.callback.onLiveDown();
      } else {
        this.callback.onStreamUrl(token);
      }
    } catch (IOException e) {
      this.callback.onLiveDown();
    } catch (JSONException e) {
      this.callback.onLiveDown();
    }
  }
}
