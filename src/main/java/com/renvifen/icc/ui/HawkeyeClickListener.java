/*
 * Click handler that ignores the tapped view and asks the held Hawkeye screen to refresh itself.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class HawkeyeClickListener implements View.OnClickListener {
    
    final Hawkeye hawkeye;

    HawkeyeClickListener(Hawkeye hawkeye){
        this.hawkeye = hawkeye;
    }

    @Override
    public final void onClick(View v) {
        hawkeye.refresh();
    }
}
