/*
 * Stand-in for the Google AdMob Ads library's ad request (outside code, not the real library).
 * It carries nothing: there is no ad service to send it to.
 */
package com.google.ads;

public class AdRequest {
}
