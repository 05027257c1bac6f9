package com.renvifen.icc.service;

import android.media.MediaPlayer;

/**
 * Set on the player after each stream start. It keeps the service reference but never uses it.
 */
final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioService service;

    PlaybackCompletionListener(AudioService service) {
        this.service = service;
        return;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Nothing is done when playback ends
        return;
    }
}
