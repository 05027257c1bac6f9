/*
 * Returns to the Home screen. It starts the Home activity and then finishes the
 * TweetArticleExpanded, so the article screen is closed rather than kept beneath Home.
 */
package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;

final class TweetArticleExpandedHomeClickListener implements View.OnClickListener {

    final TweetArticleExpanded tweetArticleExpanded;

    TweetArticleExpandedHomeClickListener(final TweetArticleExpanded tweetArticleExpanded) {
        this.tweetArticleExpanded = tweetArticleExpanded;
    }

    public void onClick(final View v) {
        final Intent intent = new Intent(tweetArticleExpanded, Home.class);
        tweetArticleExpanded.startActivity(intent);
        tweetArticleExpanded.finish();
    }
}
