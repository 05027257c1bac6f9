package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.model.ToggleSetting;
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
        // The result of isLocked for the item's premium flag and "Audio" decides whether the
        // purchase screen opens.
        final Boolean purchaseNeeded = NotificationFilter.isLocked(currentAudio.isHighlighted(), "Audio", audio.getBaseContext());
        // Reads unlock setting index 1 (audio) as a ToggleSetting. The list needs at least two
        // items, and that entry must be a ToggleSetting.
        final Boolean purchased = ((ToggleSetting) ((ApplicationController) audio.getApplicationContext()).getDataManager().getAppConfig().getUnlockSettings().get(1)).isEnabled();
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
                if (currentAudio.getSubtitle().contentEquals("live")) {
                    if (Boolean.valueOf(((ApplicationController) audio.getApplicationContext()).isListening())) {
                        new DialogHelper(audio).showAlreadyListening();
                    } else {
                        // The toggle is checked before live audio starts.
                        audio.playToggle.setChecked(true);
                        ((ApplicationController) audio.getApplicationContext()).startPlaying();
                    }
                } else {
                    if (Boolean.valueOf(((ApplicationController) audio.getApplicationContext()).isListening())) {
                        new DialogHelper(audio).showStillListening();
                    } else {
                        Audio.playAudio(audio, currentAudio.getKey());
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
            Audio.playAudio(audio, currentAudio.getKey());
            final Intent intent = new Intent(audio, VideoPlayer.class);
            intent.putExtra("mediaurl", currentAudio.getMediaUrl());
            audio.startActivity(intent);
            audio.finish();
        }
    }
}
