/*
 * Fetches one tip by id when run, parses it into a Promo, and passes it to a PromoCallback via
 * onPromo, on the thread that runs the task.
 */
package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;

import org.json.JSONException;

import com.renvifen.icc.callbacks.PromoCallback;
import com.renvifen.icc.model.Promo;
import com.renvifen.icc.util.HttpFetcher;

final class TipFetchTask implements Runnable {
  final ApiClient client;
  private PromoCallback callback;
  private String tipId;

  public TipFetchTask(ApiClient client, PromoCallback callback, String tipId) {
    this.client = client;
    this.callback = callback;
    this.tipId = tipId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("tip");
    // appendPath encodes the tip id.
    builder.appendPath(this.tipId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      // onPromo is reached only if the request and the parsing both succeed; an IOException or
      // JSONException calls onConnectionError once instead.
      Promo tip = ResponseParser.parseTip(HttpFetcher.fetch(url));
      this.callback.onPromo(tip);
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }
  }
}
