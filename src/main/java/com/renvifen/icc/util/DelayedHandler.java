/*
 * Each call to schedule posts the task again through a new main-looper Handler, so repeated calls
 * queue repeated runs, and nothing here can cancel them.
 */
package com.renvifen.icc.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread once a delay has passed.
 */
public final class DelayedHandler {
  private final Runnable task;

  public DelayedHandler(Runnable task) {
    this.task = task;
  }

  public final void schedule(long delayMillis) {
    new Handler(Looper.getMainLooper()).postDelayed(this.task, delayMillis);
  }
}
