package com.renvifen.icc.ui;

import android.view.View;

final class VideoPlayerRetryClickListener implements View.OnClickListener {    

    final VideoPlayer player;

    VideoPlayerRetryClickListener(VideoPlayer player){
        this.player = player;
    }
    
    @Override
    public final void onClick(View v) {
        player.refresh();
    }
}
