/*
 * Stand-in for the Google AdMob Ads library's AdView (outside code, not the real library): a
 * plain text view showing "Ad" where the banner would be. There is no ad service here, so no ad
 * is ever fetched.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
	private AdListener listener;

	/**
	 * The attributes go only to TextView; the library's AdView reads its ad size and unit from
	 * them, which this stub ignores.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
	}

	/** Sets the listener told about ad loading. */
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Loads an ad for the request. Nothing is fetched: the view keeps showing that it is an ad
	 * space. The listener type has no method for a failed load, so it is not told anything.
	 */
	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
