/*
 * Stand-in for the outside image loader library's callback (not the real library): told when a
 * requested image has been fetched into the cache, or could not be.
 */
package com.imageloader.callbacks;

public interface ArticleCallback {
  void onImageLoaded();
}
