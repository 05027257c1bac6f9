/*
 * Moves the TweetArticleExpanded to its previous article when the attached view is clicked. The
 * clicked view itself is not used.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class TweetArticleExpandedBackClickListener implements View.OnClickListener {

    final TweetArticleExpanded tweetArticleExpanded;

    TweetArticleExpandedBackClickListener(final TweetArticleExpanded tweetArticleExpanded) {
        this.tweetArticleExpanded = tweetArticleExpanded;
    }

    public void onClick(final View v) {
        tweetArticleExpanded.previousTwitterArticle();
    }
}
