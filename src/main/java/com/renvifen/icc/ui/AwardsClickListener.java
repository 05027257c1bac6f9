/*
 * Click handler that ignores the tapped view and asks the held Awards screen to refresh itself.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class AwardsClickListener implements View.OnClickListener {

    final Awards awards;

    AwardsClickListener(Awards awards){
        this.awards = awards;
    }

    @Override
    public final void onClick(View v) {
        awards.refresh();
    }
}
