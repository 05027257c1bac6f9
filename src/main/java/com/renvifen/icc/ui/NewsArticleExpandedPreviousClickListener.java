package com.renvifen.icc.ui;

import android.view.View;

/**
 * Delegates to NewsArticleExpanded.previousArticle; the clicked view is not used.
 */
final class NewsArticleExpandedPreviousClickListener
        implements View.OnClickListener {

    final NewsArticleExpanded owner;

    NewsArticleExpandedPreviousClickListener(NewsArticleExpanded activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        owner.previousArticle();
    }
}
