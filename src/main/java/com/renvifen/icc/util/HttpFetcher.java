/*
 * fetch first passes the URL through resolve; read then opens the connection, copies the whole
 * body into memory and decodes it as UTF-8, disconnecting in every case.
 */
package com.renvifen.icc.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL's body as a string. The system property "icc.api.host" (for example
 * "127.0.0.1:8123") points the API's host at a server on this machine; unset, URLs stay as given.
 */
public final class HttpFetcher {
  public static final String HOST_PROPERTY = "icc.api.host";
  private static final String API_ROOT = "https://scores-api.example";

  /**
   * Fetches the URL with the platform's certificate checks.
   */
  public static String fetch(String url) throws IOException {
    return read((HttpURLConnection) new URL(resolve(url)).openConnection());
  }

  /**
   * The URL with the API's host replaced by the one the setting names.
   */
  public static String resolve(String url) {
    String host = System.getProperty(HOST_PROPERTY);
    if (host != null && url.startsWith(API_ROOT)) {
      return "http://" + host + url.substring(API_ROOT.length());
    }
    return url;
  }

  private static String read(HttpURLConnection connection) throws IOException {
    // Allows 15 seconds to connect and 15 seconds between reads. A timeout surfaces as an
    // IOException from getInputStream or read.
    connection.setConnectTimeout(15000);
    connection.setReadTimeout(15000);
    try (InputStream in = connection.getInputStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1;) {
        out.write(buffer, 0, n);
      }
      return out.toString("UTF-8");
    } finally {
      connection.disconnect();
    }
  }
}
