package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.ui.model.BlogCard;
import com.renvifen.icc.ui.model.HeadlinesCard;
import com.renvifen.icc.ui.model.NewsCard;
import com.renvifen.icc.ui.model.SectionCard;
import com.renvifen.icc.ui.model.TwitterFeedCard;
import com.renvifen.icc.ui.panel.PanelClickListener;

/**
 * Opens the expanded article screen that matches the tapped card's type.
 */
final class NewsItemSelectedListener implements PanelClickListener {

    final News owner;

    NewsItemSelectedListener(News activity) {
        owner = activity;
    }

    @Override
    public final void onPanelClick(int position) {

        // Every entry in owner.items must be a SectionCard, otherwise the cast throws
        // ClassCastException.
        SectionCard section = (SectionCard) owner.items.get(position);

        ApplicationController ctrl = (ApplicationController)
                owner.getApplicationContext();
        // The whole sections list is handed over through application data; the next screen gets
        // only the position, as galleryid.
        ctrl.getDataManager().setNewsItems(owner.items);

        // The four type checks are separate; a card of none of these types opens nothing.
        if (section instanceof HeadlinesCard) {
            Intent i = new Intent(owner, HeadLineArticleExpanded.class);
            i.putExtra("galleryid", position);
            owner.startActivity(i);
        }
        if (section instanceof NewsCard) {
            Intent i = new Intent(owner, NewsArticleExpanded.class);
            i.putExtra("galleryid", position);
            owner.startActivity(i);
        }
        if (section instanceof BlogCard) {
            Intent i = new Intent(owner, BlogArticleExpanded.class);
            i.putExtra("galleryid", position);
            owner.startActivity(i);
        }
        if (section instanceof TwitterFeedCard) {
            Intent i = new Intent(owner, TweetArticleExpanded.class);
            i.putExtra("galleryid", position);
            owner.startActivity(i);
        }
    }

}
