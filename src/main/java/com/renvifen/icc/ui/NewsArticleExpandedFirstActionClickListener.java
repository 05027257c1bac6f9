/*
 * Forwards each click to previousArticle on the owning NewsArticleExpanded activity and keeps no
 * state of its own.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class NewsArticleExpandedFirstActionClickListener
        implements View.OnClickListener {

    final NewsArticleExpanded owner;

    NewsArticleExpandedFirstActionClickListener(NewsArticleExpanded activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        owner.previousArticle();
    }
}
