/*
 * Opens a video list only when the application controller does not report listening. Otherwise a
 * DialogHelper shows the still-listening notice and the Video screen finishes. When a list opens,
 * the VideoListCard at the tapped index sends its media URL to VideoExpanded under "mediaurl".
 */
package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.ui.model.VideoListCard;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.util.DialogHelper;

final class VideoItemClickListener implements PanelClickListener {

    final Video video;

    VideoItemClickListener(Video video){
        this.video = video;
    }
	
    @Override
    public final void onPanelClick(int index) {
        ApplicationController applicationController = (ApplicationController) video.getApplicationContext();
        // isListening returns a Boolean, so unboxing it with booleanValue throws if it is null.
        Boolean listening = applicationController.isListening();
        if(listening.booleanValue()){
            DialogHelper dialogHelper = new DialogHelper(video);
            dialogHelper.showStillListening();
            video.finish();
        }else{
            // The index must lie within items and the entry must be a VideoListCard, or this
            // throws.
            VideoListCard item = (VideoListCard) video.items.get(index);
            Intent expandedIntent = new Intent(video, VideoExpanded.class);
            expandedIntent.putExtra("mediaurl", item.getMediaUrl());
            video.startActivity(expandedIntent);
        }
    }
}
