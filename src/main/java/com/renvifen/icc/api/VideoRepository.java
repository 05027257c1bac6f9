/*
 * Loads a video list in the background and then its images. loadVideos picks a quality from the
 * active network and starts a new thread running VideoFetchTask with a VideoListParser. That task
 * calls queueItems, which passes every card's image URL to the image cache. The caller later gets
 * onImagesLoaded through a BillingCallback.
 */
package com.renvifen.icc.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import com.imageloader.BillingManager;
import com.renvifen.icc.callbacks.LoadCallback;
import com.renvifen.icc.ui.model.Card;

public final class VideoRepository {
  private BillingManager imageCache;
  Context context;

  public VideoRepository(BillingManager imageCache, Context context) {
    this.imageCache = imageCache;
    this.context = context;
  }

  public final void loadVideos(LoadCallback callback, String videoId) {
    ConnectivityManager connectivity = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // quality picked from the active connection type
    String quality = "low";
    NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
    // With no active network the quality stays "low". Wi-Fi gives "high", and a mobile link gives
    // "medium" only when its subtype name contains HSDPA, so an EDGE link stays "low".
    if(networkInfo != null) {
      String typeName = networkInfo.getTypeName();
      if(typeName.contains("WIFI")) {
        quality = "high";
      } else if(typeName.contains("MOBILE") && networkInfo.getSubtypeName().contains("HSDPA")) {
        quality = "medium";
      }
    }

    VideoListParser parser = new VideoListParser(this);
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("scores-api.example");
    builder.path("videos");
    builder.appendPath(quality);
    builder.appendPath(videoId);
    // trailing slash
    builder.appendEncodedPath("");
    String url = builder.build().toString();
    (new Thread(new VideoFetchTask(this, callback, parser, url))).start();
  }

  public final void queueItems(List cards, LoadCallback callback) {
    Queue queue = new LinkedList();
    Iterator iterator = cards.iterator();

    // Image URLs are queued in list order; any element that is not a Card throws
    // ClassCastException here.
    while(iterator.hasNext()) {
      Card card = (Card)iterator.next();
      queue.add(card.getImageUrl());
    }

    BillingCallback listener = new BillingCallback(this, callback);
    this.imageCache.loadAll(queue, listener);
  }
}
