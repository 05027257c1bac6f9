package com.renvifen.icc.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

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
   * Fetches the URL; over HTTPS any certificate and host name is accepted.
   */
  public static String fetchTrustAll(String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
    if (connection instanceof HttpsURLConnection) {
      HttpsURLConnection https = (HttpsURLConnection) connection;
      try {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[] { new TrustAllManager() }, new SecureRandom());
        https.setSSLSocketFactory(context.getSocketFactory());
      } catch (Exception e) {
        throw new IOException(e);
      }
      https.setHostnameVerifier((host, session) -> true);
    }
    return read(connection);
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

  private static final class TrustAllManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
    }
  }
}
