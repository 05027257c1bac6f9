/*
 * A subclass supplies nine strings through the abstract getters, and launch copies each non-empty
 * one into a single ACTION_SEND intent under a fixed key. Three of those keys are Android's
 * standard extras and six are plain names.
 */
package com.selbedex.share;

import android.app.Activity;
import android.content.Intent;

/**
 * Content to share. launch hands it to Android's share chooser as one text intent; a getter that
 * answers null or "" is left out.
 */
public abstract class ShareLauncher 
{
	public void launch(Activity activity) 
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		put(intent, Intent.EXTRA_TEXT, getMessage());
		put(intent, Intent.EXTRA_SUBJECT, getName());
		put(intent, Intent.EXTRA_TITLE, getCaption());
		// Keys without the EXTRA_ prefix are plain strings, read only by a receiving app that
		// looks for these exact names.
		put(intent, "description", getDescription());
		put(intent, "link", getLink());
		put(intent, "picture", getPicture());
		put(intent, "hashtag", getHashtag());
		put(intent, "source", getSource());
		put(intent, "referrer", getReferrer());
		// A null title leaves the chooser its default heading. The chooser is started from the
		// given activity, so launch needs an Activity that can still start others.
		activity.startActivity(Intent.createChooser(intent, null));
	}

	private static void put(Intent intent, String key, String value) 
	{
		if (value != null && value.length() > 0) 
		{
			intent.putExtra(key, value);
		}
	}

	protected abstract String getLink();

	protected abstract String getPicture();

	protected abstract String getName();

	protected abstract String getCaption();

	protected abstract String getDescription();

	protected abstract String getMessage();

	protected abstract String getHashtag();

	protected abstract String getSource();

	protected abstract String getReferrer();
}
