/*
 * Requests the audio URL for one media id when run; the response is not used, and an IOException
 * only prints a stack trace, so no caller hears the outcome.
 */
package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;

import com.renvifen.icc.util.HttpFetcher;

final class AudioTask implements Runnable {
  final ApiClient client;
  private String mediaId;

  public AudioTask(ApiClient client, String mediaId) {
    this.client = client;
    this.mediaId = mediaId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("audio");
    // appendPath percent-encodes the id, keeping it one path segment.
    builder.appendPath(this.mediaId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      HttpFetcher.fetch(url);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
