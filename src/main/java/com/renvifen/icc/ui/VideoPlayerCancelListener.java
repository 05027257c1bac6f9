/*
 * When the player's dialog is cancelled, stops the video through stopVideo and then finishes the
 * VideoPlayer screen.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;

final class VideoPlayerCancelListener implements DialogInterface.OnCancelListener {    

    final VideoPlayer player;

    VideoPlayerCancelListener(VideoPlayer player){
        this.player = player;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        player.stopVideo();
        player.finish();
    }
}
