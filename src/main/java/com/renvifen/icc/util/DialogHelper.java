/*
 * Each public method names one string resource and passes it to show, which posts a ShowTask to
 * the main looper. The task builds and shows an OK-only dialog there, so callers on any thread
 * return at once, before the dialog appears.
 */
package com.renvifen.icc.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.renvifen.icc.R;

/**
 * Shows the live audio messages as dialogs, on the main thread whatever thread asks. From a
 * context that is not an Activity (the audio service) the dialog opens as an overlay window.
 */
public final class DialogHelper {
  private final Context context;

  public DialogHelper(Context context) {
    this.context = context;
  }

  /**
   * Tells the user live audio is already playing.
   */
  public final void showAlreadyListening() {
    show(R.string.dialog_already_listening);
  }

  /**
   * Tells the user to stop the live audio first.
   */
  public final void showStillListening() {
    show(R.string.dialog_still_listening);
  }

  /**
   * Tells the user the live audio is not available.
   */
  public final void showLiveDown() {
    show(R.string.dialog_live_down);
  }

  private void show(int messageId) {
    new Handler(Looper.getMainLooper()).post(new ShowTask(this.context, messageId));
  }

  private static final class ShowTask implements Runnable {
    final Context context;
    private final int messageId;

    ShowTask(Context context, int messageId) {
      this.context = context;
      this.messageId = messageId;
    }

    @Override
    public final void run() {
      // The null click listener leaves OK with only its default effect of closing the dialog.
      AlertDialog dialog = new AlertDialog.Builder(this.context).setMessage(this.messageId)
          .setPositiveButton(android.R.string.ok, null).create();
      if (!(this.context instanceof Activity)) {
        // The overlay window type is chosen by API level, because TYPE_APPLICATION_OVERLAY exists
        // only from Android O. Showing such a window needs the overlay permission, or show can
        // throw.
        dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
      }
      dialog.show();
    }
  }
}
