/*
 * Cancelling the article's progress dialog only dismisses it. Unlike the other cancel listeners
 * here, it leaves the NewsArticleExpanded activity open.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;

final class NewsArticleExpandedCancelListener implements
        DialogInterface.OnCancelListener {

    final NewsArticleExpanded owner;

    NewsArticleExpandedCancelListener(NewsArticleExpanded activity) {
        owner = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        owner.dismissProgress();
    }
}
