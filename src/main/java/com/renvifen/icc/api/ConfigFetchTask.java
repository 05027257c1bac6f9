/*
 * Started by ApiClient.reload: fetches the config URL, parses an AppConfig and stores it on the
 * client. A failure is only printed, so the client keeps its previous config, or null if no fetch
 * has succeeded yet.
 */
package com.renvifen.icc.api;

import java.io.IOException;

import org.json.JSONException;

import com.renvifen.icc.util.HttpFetcher;

final class ConfigFetchTask implements Runnable {
  final ApiClient client;
  private String url;

  public ConfigFetchTask(ApiClient client, String url) {
    this.client = client;
    this.url = url;
  }

  @Override
  public final void run() {
    try {
      this.client.setAppConfig(ResponseParser.parseConfig(HttpFetcher.fetch(this.url)));
    } catch (IOException e) {
      e.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
