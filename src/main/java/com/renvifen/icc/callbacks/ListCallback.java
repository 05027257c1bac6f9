/*
 * Passed to ApiClient.loadTeamPlayers, which runs the fetch on a new thread.
 */
package com.renvifen.icc.callbacks;

import java.util.List;

/**
 * Receives a list of players; onConnectionError when the load failed.
 */
public interface ListCallback {

    void onList(List players);

    void onConnectionError();

}
