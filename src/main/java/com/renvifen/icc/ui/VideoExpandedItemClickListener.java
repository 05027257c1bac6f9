/*
 * Handles a tap on a video in the expanded list. NotificationFilter.isLocked decides from the
 * card's featured flag, the "Video" section and the base context whether the item is locked; a
 * locked item opens InAppPurchasing, and any other item is passed to openMedia by title and opens
 * VideoPlayer with its video URL under "mediaurl". The expanded screen finishes on both paths.
 */
package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ui.model.VideoFeedCard;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.util.NotificationFilter;

final class VideoExpandedItemClickListener implements PanelClickListener {

    final VideoExpanded videoExpanded;

    VideoExpandedItemClickListener(VideoExpanded videoExpanded){
        this.videoExpanded = videoExpanded;
    }
    
    @Override
    public final void onPanelClick(int index) {
        VideoFeedCard card = (VideoFeedCard) videoExpanded.items.get(index);
        boolean notify = NotificationFilter.isLocked(card.isFeatured(), "Video", videoExpanded.getBaseContext());
        if(notify) {
            Intent purchaseIntent = new Intent(videoExpanded, InAppPurchasing.class);
            videoExpanded.startActivity(purchaseIntent);
            videoExpanded.finish();
        }else {
            // openMedia is called with the card's title before the player activity starts.
            videoExpanded.openMedia(card.getTitle());
            Intent noticeIntent = new Intent(videoExpanded, VideoPlayer.class);
            // The parser passes the item's "video" value as the card's video URL.
            noticeIntent.putExtra("mediaurl", card.getVideoUrl());
            videoExpanded.startActivity(noticeIntent);
            videoExpanded.finish();
        }
    }
}
