package com.renvifen.icc.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.callbacks.StringCallback;
import com.renvifen.icc.ui.Home;
import com.renvifen.icc.util.DialogHelper;

/**
 * Bound service that plays the live audio stream. The stream URL arrives through onStreamUrl, and
 * onLiveDown shows the live-down dialog instead.
 */
public class AudioService extends Service
        implements StringCallback {
    private final IBinder binder = new AudioBinder(
            this);
    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnCompletionListener completionListener = new PlaybackCompletionListener(
            this);
    private NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        this.mediaPlayer = new MediaPlayer();
        this.notificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return;
    }

    @Override
    public void onDestroy() {
        this.mediaPlayer.release();
        this.mediaPlayer = null;
        super.onDestroy();
        return;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    /**
     * Passes this service as the callback, so the result comes back to onStreamUrl or onLiveDown.
     */
    public final void loadCurrentAudio() {
        String streamUrl = ((ApplicationController) this.getApplicationContext())
                .getDataManager().getAppConfig().getStreamUrl();
        ((ApplicationController) this.getApplicationContext()).getDataManager().loadAudioStream(this, streamUrl);
        return;
    }

    /**
     * True while the live stream plays.
     */
    public final boolean isPlaying() {
        return this.mediaPlayer.isPlaying();
    }

    /**
     * The player is stopped when it is playing and always reset, so the next stream can be set
     * after a completed or failed one. The notification is always cancelled.
     */
    public final void stopPlayback() {
        if ((this.mediaPlayer.isPlaying())) {
            this.mediaPlayer.stop();
        }
        this.mediaPlayer.reset();

        // The tag and id must match the notify call in onStreamUrl, or the notification stays up.
        this.notificationManager.cancel("MOTIV8", 1066);
        return;
    }

    @Override
    public final void onLiveDown() {
        new DialogHelper(this).showLiveDown();
        return;
    }

    @Override
    public final void onStreamUrl(String streamUrl) {
        CharSequence text = this.getText(R.string.service_started);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.notificationManager.createNotificationChannel(new NotificationChannel("MOTIV8",
                    this.getText(R.string.service_label), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, "MOTIV8");
        } else {
            builder = new Notification.Builder(this);
        }
        Intent intent = new Intent();
        // Tapping the notification returns to an existing Home.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this, Home.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        Notification notification = builder.setSmallIcon(R.drawable.icon).setTicker(text)
                .setWhen(System.currentTimeMillis()).setContentTitle(this.getText(R.string.service_label))
                .setContentText(text).setContentIntent(pendingIntent).build();
        // The user cannot swipe the notification away.
        notification.flags = Notification.FLAG_NO_CLEAR;
        this.notificationManager.notify("MOTIV8", 1066, notification);
        // Reset first, so a new stream can be set even after one that failed to prepare.
        this.mediaPlayer.reset();
        this.mediaPlayer.setVolume(1.0f, 1.0f);
        // Started only once prepared: start() on a reset player would put it in the error state.
        // prepare() blocks the calling thread until the stream is ready. On any exception the
        // notification posted above is taken down and the live-down dialog shows.
        try {
            this.mediaPlayer.setDataSource(streamUrl);
            this.mediaPlayer.prepare();
            this.mediaPlayer.start();
        } catch (Exception e) {
            this.notificationManager.cancel("MOTIV8", 1066);
            new DialogHelper(this).showLiveDown();
        }

        this.mediaPlayer.setOnCompletionListener(this.completionListener);
        return;
    }
}
