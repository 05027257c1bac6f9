/*
 * Forwards each click to the owning News activity's refreshNews and keeps no state of its own.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class NewsRefreshClickListener implements
        View.OnClickListener {

    final News owner;

    NewsRefreshClickListener(News activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        owner.refreshNews();
    }
}
