package com.renvifen.icc.api;

import android.net.Uri;

import java.io.IOException;

import org.json.JSONException;

import com.renvifen.icc.callbacks.ActionCallback;
import com.renvifen.icc.util.HttpFetcher;

final class VoteTask implements Runnable {
  final ApiClient client;
  private ActionCallback callback;
  private String optionId;
  private String voteId;

  public VoteTask(ApiClient client, ActionCallback callback, String voteId, String optionId) {
    this.client = client;
    this.callback = callback;
    this.voteId = voteId;
    this.optionId = optionId;
  }

  @Override
  public final void run() {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("vote");
    // The segments go voteId first, then optionId, which is also the constructor's argument order.
    builder.appendPath(this.voteId);
    builder.appendPath(this.optionId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();

    try {
      ResponseParser.checkError(HttpFetcher.fetch(url));
      this.callback.onVoteCounted();
    } catch (ApiException e) {
      this.callback.onVoteRefused();
    } catch (IOException e) {
      this.callback.onVoteRefused();
    } catch (JSONException e) {
      this.callback.onVoteRefused();
    }
  }
}
