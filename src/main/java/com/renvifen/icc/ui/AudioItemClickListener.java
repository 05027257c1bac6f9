package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.model.ToggleSetting;
import com.renvifen.icc.ui.model.LiveCard;
import com.renvifen.icc.ui.model.MediaCard;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.util.DialogHelper;
import com.renvifen.icc.util.NotificationFilter;

/**
 * A listener attached to the items in the list of audio.
 */
final class AudioItemClickListener implements PanelClickListener {

    final Audio audio;

    /**
     * Constructs a listener attached to one item.
     * @param audio The instance of {@link Audio} the listener is attached
     *                 to.
     */
    AudioItemClickListener(final Audio audio) {
        this.audio = audio;
    }

    /**
     * A listener attached to one item in the list of audio. Plays the
     * item, starts the live audio, or starts the activity,
     * {@link InAppPurchasing}, if a purchase is needed.
     * @see VideoPlayer
     */
    @Override
    public void onPanelClick(final int position) {
        // The position indexes audio.items. Entries must be MediaCard or the cast throws.
        final MediaCard currentAudio = (MediaCard) audio.items.get(position);
        // The result of shouldNotify for this id and "Audio" decides whether the purchase screen
        // opens.
        final Boolean purchaseNeeded = NotificationFilter.shouldNotify(currentAudio.getId(), "Audio", audio.getBaseContext());
        // Reads settings item index 1 as a ToggleSetting. The list needs at least two items, and
        // that entry must be a ToggleSetting.
        final Boolean purchased = ((ToggleSetting) ((ApplicationController) audio.getApplicationContext()).getDataStore().getSettings().getItems().get(1)).isEnabled();
        // When that setting is off, every item opens VideoPlayer directly, with no purchase or
        // playing checks.
        if (purchased) {
            if (purchaseNeeded) {
                final Intent intent = new Intent(audio, InAppPurchasing.class);
                audio.startActivity(intent);
                audio.finish();
            } else {
                // Type "live" starts live audio; any other type opens the player. Both paths
                // refuse with a dialog while audio is already playing.
                if (currentAudio.getType().contentEquals("live")) {
                    if (Boolean.valueOf(((ApplicationController) audio.getApplicationContext()).isAudioPlaying())) {
                        new DialogHelper(audio).showAlreadyListening();
                    } else {
                        // The toggle is checked before live audio starts.
                        audio.audioToggle.setChecked(true);
                        ((ApplicationController) audio.getApplicationContext()).startLiveAudio();
                    }
                } else {
                    if (Boolean.valueOf(((ApplicationController) audio.getApplicationContext()).isAudioPlaying())) {
                        new DialogHelper(audio).showStillListening();
                    } else {
                        // The same item is also cast to LiveCard here, so items reaching this path
                        // must be both MediaCard and LiveCard.
                        final LiveCard currentItem = (LiveCard) audio.items.get(position);
                        audio.setCurrentStreamId(currentItem.getStreamId());
                        final Intent intent = new Intent(audio, VideoPlayer.class);
                        intent.putExtra("mediaurl", currentAudio.getMediaUrl());
                        audio.startActivity(intent);
                        // Audio is finished once the player starts, so Back does not return to the
                        // list.
                        audio.finish();
                    }
                }
            }
        } else {
            // As above, the item must also be a LiveCard or this cast throws.
            final LiveCard currentItem = (LiveCard) audio.items.get(position);
            audio.setCurrentStreamId(currentItem.getStreamId());
            final Intent intent = new Intent(audio, VideoPlayer.class);
            intent.putExtra("mediaurl", currentAudio.getMediaUrl());
            audio.startActivity(intent);
            audio.finish();
        }
    }
}
