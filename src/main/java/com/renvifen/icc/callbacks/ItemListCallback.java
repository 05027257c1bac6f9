/*
 * Passed to ApiClient.requestStats, which runs the fetch on a new thread.
 */
package com.renvifen.icc.callbacks;

import java.util.List;

/**
 * Receives the list of player stats; onConnectionError when the load failed.
 */
public interface ItemListCallback {

    void onItems(List stats);

    void onConnectionError();

}
