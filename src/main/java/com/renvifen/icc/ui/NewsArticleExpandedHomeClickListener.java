/*
 * Leaves the article view for Home: it starts the Home activity and then finishes
 * NewsArticleExpanded, which removes the article screen from the back stack.
 */
package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;

final class NewsArticleExpandedHomeClickListener implements
        View.OnClickListener {

    final NewsArticleExpanded owner;

    NewsArticleExpandedHomeClickListener(NewsArticleExpanded activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent homeIntent = new Intent(owner, Home.class);
        owner.startActivity(homeIntent);
        owner.finish();
    }
}
