/*
 * Creates the single ApiClient when the app starts and lets screens reach it through
 * getDataManager, which returns null until onCreate has run. It also drives live audio through an
 * AudioConnection. The first startPlaying binds AudioService, and later calls reuse the bound
 * service. The stop and status methods do nothing while no service is bound.
 */
package com.renvifen.icc;

import android.app.Application;
import android.content.Intent;

import com.renvifen.icc.api.ApiClient;
import com.renvifen.icc.service.AudioConnection;
import com.renvifen.icc.service.AudioService;

/**
 * The application: owns the one data manager and hands it out to the screens.
 */
public class ApplicationController extends Application {
  private ApiClient dataManager;
  /**
   * Every audio method reads getService() first and treats null as not bound, so none of them
   * assumes a bind has already finished.
   */
  private final AudioConnection audioConnection = new AudioConnection();

  @Override
  public void onCreate() {
    super.onCreate();
    // The client is created here rather than in a field initializer because ApiClient needs this
    // Application as its Context.
    this.dataManager = new ApiClient(this);
    // the config is fetched as the app starts
    this.dataManager.reload();
  }

  public final ApiClient getDataManager() {
    return this.dataManager;
  }

  /**
   * The screen's width in pixels.
   */
  public final int getScreenWidth() {
    return getResources().getDisplayMetrics().widthPixels;
  }

  /**
   * Starts the live audio: binds AudioService, which loads the current stream once connected, or
   * asks the bound service to load it again.
   */
  public final void startPlaying() {
    AudioService service = this.audioConnection.getService();
    if (service == null) {
      // BIND_AUTO_CREATE creates the service if needed; once the connection is set up, later calls
      // take the else branch.
      bindService(new Intent(this, AudioService.class), this.audioConnection, BIND_AUTO_CREATE);
    } else {
      service.loadCurrentAudio();
    }
  }

  /**
   * Stops the live audio, if the service is bound.
   */
  public final void stopPlaying() {
    AudioService service = this.audioConnection.getService();
    if (service != null) {
      service.stopPlayback();
    }
  }

  /**
   * True while the live audio plays.
   */
  public final boolean isListening() {
    AudioService service = this.audioConnection.getService();
    // The null check comes first, so isPlaying is never called on a missing service; an unbound
    // service reads as not listening.
    return service != null && service.isPlaying();
  }
}
