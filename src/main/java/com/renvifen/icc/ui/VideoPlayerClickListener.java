/*
 * Click handler that ignores the tapped view and asks the held VideoPlayer to refresh.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class VideoPlayerClickListener implements View.OnClickListener {    

    final VideoPlayer player;

    VideoPlayerClickListener(VideoPlayer player){
        this.player = player;
    }
    
    @Override
    public final void onClick(View v) {
        player.refresh();
    }
}
