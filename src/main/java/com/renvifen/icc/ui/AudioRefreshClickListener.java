package com.renvifen.icc.ui;

import android.view.View;

final class AudioRefreshClickListener implements View.OnClickListener {
	
    final Audio audio;

    AudioRefreshClickListener(Audio audio) {
        this.audio = audio;
    }
	
    @Override
	public final void onClick(View v) {
            audio.refresh();
	}
}
