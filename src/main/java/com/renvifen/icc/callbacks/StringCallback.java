/*
 * Passed to ApiClient.loadAudioStream; AudioStreamTask also calls onLiveDown when the token is
 * empty.
 */
package com.renvifen.icc.callbacks;

/**
 * Receives the live audio stream URL through onStreamUrl; onLiveDown when the live audio is down.
 */
public interface StringCallback {

    void onStreamUrl(String streamUrl);

    void onLiveDown();

}
