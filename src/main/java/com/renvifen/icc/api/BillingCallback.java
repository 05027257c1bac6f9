/*
 * Adapts the image loader's completion signal to a LoadCallback. When the loader reports
 * onImageLoaded, the wrapped callback receives onImagesLoaded, and nothing else is passed through.
 */
package com.renvifen.icc.api;

import com.imageloader.callbacks.ArticleCallback;
import com.renvifen.icc.callbacks.LoadCallback;

final class BillingCallback implements ArticleCallback {
  final VideoRepository owner;
  private final LoadCallback callback;

  BillingCallback(VideoRepository owner, LoadCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onImageLoaded() {
    this.callback.onImagesLoaded();
  }
}
