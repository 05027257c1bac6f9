/*
 * Click handler that ignores which view was tapped and asks the held Audio screen to refresh
 * itself.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class AudioClickListener implements View.OnClickListener {
	
    final Audio audio;

    AudioClickListener(Audio audio) {
        this.audio = audio;
    }
	
    @Override
	public final void onClick(View v) {
            audio.refresh();
	}
}
