package com.renvifen.icc.callbacks;

/**
 * Receives the live audio stream URL through onMessage; onSuccess when the live audio is down.
 */
public interface StringCallback {

    void onMessage(String message);

    void onSuccess();

}
