/*
 * Shared by loadHome, requestExpandedVideos and every loadList endpoint in ApiClient, each of
 * which runs its fetch off the main thread.
 */
package com.renvifen.icc.callbacks;

import java.util.List;

/**
 * Receives a loaded list of cards; onConnectionError when the load failed, onImagesLoaded once the
 * list's images have been fetched.
 */
public interface LoadCallback {

    void onLoaded(List items);

    void onConnectionError();

    void onImagesLoaded();

}
