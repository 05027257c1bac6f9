/*
 * Stand-in for the Google AdMob Ads library's ad listener (obfuscated name c_2; outside code, not
 * the real library). The app's listener implements no callbacks, so this declares none.
 */
package com.google.ads;

public interface c_2 {
}
