/*
 * Runnable that closes the player's progress display, shows stream loading with the player's
 * cancelListener, then starts the stream.
 */
package com.renvifen.icc.ui;

final class VideoPlayerInitTask implements Runnable {

    final VideoPlayer player;

    VideoPlayerInitTask(VideoPlayer player) {
        this.player = player;
    }
	
    @Override
    public final void run() {
        player.dismissProgress();
        player.showStreamLoading(player.cancelListener);
        player.startStream();
    }
}
