/*
 * shouldNotify first asks isLocked, which reads the entitlements held by the application's
 * DataManager. Only for premium items the user owns does it fall back to the per-category boolean
 * settings in the default SharedPreferences.
 */
package com.renvifen.icc.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.api.Entitlements;

/**
 * Tells whether an item needs the premium notice. Premium content of a category ("Video",
 * "Audio", "Hawkeye") that the user is not entitled to is locked: it always gets the notice, and
 * {@link #isLocked} is what the purchase gates read. The settings screen (xml/preferences) holds
 * one setting per category (off by default) under the keys below; when a category's setting is
 * on, premium items of that category the user owns get the notice too. A setting only ever adds
 * notices: no setting unlocks anything.
 */
public final class NotificationFilter {

  /** Key of the setting that marks owned premium video. */
  public static final int VIDEO_KEY = R.string.pref_key_notify_video;
  /** Key of the setting that marks owned premium audio. */
  public static final int AUDIO_KEY = R.string.pref_key_notify_audio;
  /** Key of the setting that marks owned premium Hawkeye clips. */
  public static final int HAWKEYE_KEY = R.string.pref_key_notify_hawkeye;

  public static boolean shouldNotify(boolean premium, String category, Context context) {
    if (isLocked(premium, category, context)) {
      return true;
    }
    // Reached only when the item is not locked; a free item never gets the notice, whatever the
    // settings say.
    if (!premium) {
      return false;
    }
    if (category.equals("Video")) {
      return isSet(VIDEO_KEY, context);
    } else if (category.equals("Audio")) {
      return isSet(AUDIO_KEY, context);
    } else if (category.equals("Hawkeye")) {
      return isSet(HAWKEYE_KEY, context);
    }
    // A premium item of an unknown category gets here only when isLocked let it through, which
    // happens only if getAll is true; it then gets no notice.
    return false;
  }

  private static boolean isSet(int key, Context context) {
    // The resource id is turned into the preference key string; a setting that was never saved
    // reads as false.
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(key), false);
  }

  /**
   * Whether the item is premium content of the category that the user is not entitled to; no
   * setting is read.
   */
  public static boolean isLocked(boolean premium, String category, Context context) {
    if (!premium) {
      return false;
    }
    Entitlements entitlements = ((ApplicationController) context.getApplicationContext()).getDataManager()
        .getEntitlements();
    // Owning everything unlocks every category, including one not named below.
    if (entitlements.getAll()) {
      return false;
    }
    // With premium true, a null category throws NullPointerException at this first equals.
    if (category.equals("Video")) {
      return !entitlements.getVideo();
    } else if (category.equals("Audio")) {
      return !entitlements.getAudioCommentary();
    } else if (category.equals("Hawkeye")) {
      return !entitlements.getHawkeye();
    }
    // An unknown category, or another case such as "video", stays locked unless getAll is true.
    return true;
  }
}
