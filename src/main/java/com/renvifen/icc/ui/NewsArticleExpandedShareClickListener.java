/*
 * On each click, wraps the owner's current article in ArticleShareContent and launches it from the
 * owning activity.
 */
package com.renvifen.icc.ui;

import android.view.View;

import com.renvifen.icc.share.ArticleShareContent;

final class NewsArticleExpandedShareClickListener
        implements View.OnClickListener {

    final NewsArticleExpanded owner;

    NewsArticleExpandedShareClickListener(NewsArticleExpanded activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        new ArticleShareContent(owner.article).launch(owner);
    }
}
