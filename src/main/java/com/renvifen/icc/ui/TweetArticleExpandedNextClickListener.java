package com.renvifen.icc.ui;

import android.view.View;

/**
 * Click listener that steps to the next tweet article; the view is ignored.
 */
final class TweetArticleExpandedNextClickListener implements View.OnClickListener {

    final TweetArticleExpanded tweetArticleExpanded;

    TweetArticleExpandedNextClickListener(final TweetArticleExpanded tweetArticleExpanded) {
        this.tweetArticleExpanded = tweetArticleExpanded;
    }

    public void onClick(final View v) {
        tweetArticleExpanded.nextTwitterArticle();
    }
}
