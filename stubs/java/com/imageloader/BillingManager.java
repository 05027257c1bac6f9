/*
 * Stand-in for the outside image loader library (not the real library; its type name is the one
 * the app's code uses). One image cache: fetches images over HTTP on a background thread into a
 * memory cache and calls the requester back. The system property "icc.api.host" points the API's
 * host (https://scores-api.example) at a server on this machine, as the app's HttpFetcher does.
 */
package com.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

import com.imageloader.callbacks.ArticleCallback;

public final class BillingManager {
  private final Map<String, Bitmap> cache = new ConcurrentHashMap<>();

  /** The cached image of the URL, or null when it has not been fetched. */
  public Bitmap get(String url) {
    return url == null ? null : cache.get(url);
  }

  /** Fetches one image into the cache, then calls back. */
  public void load(String url, ArticleCallback callback) {
    new Thread(() -> {
      fetch(url);
      callback.onImageLoaded();
    }).start();
  }

  /** Fetches every image of the queue into the cache, then calls back once. */
  public void loadAll(Queue<String> urls, ArticleCallback callback) {
    new Thread(() -> {
      for (String url : urls) {
        fetch(url);
      }
      callback.onImageLoaded();
    }).start();
  }

  private void fetch(String url) {
    if (url == null || url.isEmpty() || cache.containsKey(url)) {
      return;
    }
    String host = System.getProperty("icc.api.host");
    String address = host != null ? url.replace("https://scores-api.example", "http://" + host) : url;
    try (InputStream in = new URL(address).openStream()) {
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      if (bitmap != null) {
        cache.put(url, bitmap);
      }
    } catch (Exception e) {
      // not cached: readers fall back to their default image
    }
  }
}
