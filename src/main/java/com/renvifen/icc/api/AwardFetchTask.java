/*
 * Runs on the thread that ApiClient.loadAward starts. It builds the award URL for one id, fetches
 * it and parses one Sponsor. The result goes to onSponsor, and an IO or JSON failure goes to
 * onConnectionError, so each run ends in one of the two callback methods on this worker thread.
 */
package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;

import org.json.JSONException;

import com.renvifen.icc.callbacks.SponsorCallback;
import com.renvifen.icc.model.Sponsor;
import com.renvifen.icc.util.HttpFetcher;

final class AwardFetchTask implements Runnable {
  final ApiClient client;
  private SponsorCallback callback;
  private String awardId;

  public AwardFetchTask(ApiClient client, SponsorCallback callback, String awardId) {
    this.client = client;
    this.callback = callback;
    this.awardId = awardId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("award");
    // appendPath encodes the id; with the empty segment that follows, id "12" gives the path
    // /award/12/.
    builder.appendPath(this.awardId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      Sponsor result = ResponseParser.parseAward(HttpFetcher.fetch(url));
      // The callback runs on the worker thread; a listener that touches views must post to the
      // main thread itself.
      this.callback.onSponsor(result);
    } catch (IOException e) {
      this.callback.onConnectionError();
    } catch (JSONException e) {
      this.callback.onConnectionError();
    }
  }
}
