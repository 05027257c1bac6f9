package com.renvifen.icc.ui;

import android.view.View;

final class AwardsRefreshClickListener implements View.OnClickListener {

    final Awards awards;

    AwardsRefreshClickListener(Awards awards){
        this.awards = awards;
    }

    @Override
    public final void onClick(View v) {
        awards.refresh();
    }
}
