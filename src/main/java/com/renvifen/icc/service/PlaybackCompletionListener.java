package com.renvifen.icc.service;

import android.media.MediaPlayer;

/**
 * Set on the player after each stream start. When the stream ends, playback is stopped and its
 * notification removed.
 */
final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioService service;

    PlaybackCompletionListener(AudioService service) {
        this.service = service;
        return;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.service.stopPlayback();
        return;
    }
}
