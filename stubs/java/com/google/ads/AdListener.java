/*
 * Stand-in for the Google AdMob Ads library's ad listener (outside code, not the real library).
 * The app's listener implements no callbacks, so this declares none.
 */
package com.google.ads;

public interface AdListener {
}
