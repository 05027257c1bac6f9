package com.renvifen.icc.ui;

import android.view.View;

final class HawkeyeRefreshClickListener implements View.OnClickListener {
    
    final Hawkeye hawkeye;

    HawkeyeRefreshClickListener(Hawkeye hawkeye){
        this.hawkeye = hawkeye;
    }

    @Override
    public final void onClick(View v) {
        hawkeye.refresh();
    }
}
