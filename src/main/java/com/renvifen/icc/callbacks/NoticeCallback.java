/*
 * Passed to ApiClient.loadFixtures; FixturesFetchTask calls one method on its worker thread.
 */
package com.renvifen.icc.callbacks;

import com.renvifen.icc.model.MatchRepository;

/**
 * Receives the fixtures of a tournament; onConnectionError when the load failed.
 */
public interface NoticeCallback {

    void onNotice(MatchRepository fixtures);

    void onConnectionError();

}
