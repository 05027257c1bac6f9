package com.renvifen.icc.callbacks;

/**
 * Result of an action such as a vote: onHide when it went through, onShow when it failed.
 */
public interface ActionCallback {

    void onHide();

    void onShow();

}
