/*
 * Fetches a URL chosen by the caller, parses it with the supplied ListParser and reports the items
 * to a LoadCallback. It then asks the owning VideoRepository to start loading each item's image.
 * I/O and JSON failures go to onConnectionError and skip the image step.
 */
package com.renvifen.icc.api;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

import com.renvifen.icc.callbacks.LoadCallback;
import com.renvifen.icc.util.HttpFetcher;

final class ResultFetchTask implements Runnable {
  final VideoRepository owner;
  private LoadCallback callback;
  private ListParser parser;
  private String url;

  public ResultFetchTask(VideoRepository owner, LoadCallback callback, ListParser parser, String url) {
    this.owner = owner;
    this.callback = callback;
    this.parser = parser;
    this.url = url;
  }

  @Override
  public final void run() {
    try {
      String response = HttpFetcher.fetch(this.url);
      List items = this.parser.parse(response);
      if(items.size() == 2) {
        this.callback.onConnectionError();
      } else {
        this.callback.onLoaded(items);
        // queueItems casts every item to Card, so the parser must produce Card objects.
        this.owner.queueItems(items, this.callback);
      }
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }

  }
}
