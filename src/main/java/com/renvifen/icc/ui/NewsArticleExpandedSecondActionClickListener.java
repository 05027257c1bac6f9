/*
 * Forwards each click to nextArticle on the owning NewsArticleExpanded activity and keeps no state
 * of its own.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class NewsArticleExpandedSecondActionClickListener
        implements View.OnClickListener {

    final NewsArticleExpanded owner;

    NewsArticleExpandedSecondActionClickListener(NewsArticleExpanded activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        owner.nextArticle();
    }
}
