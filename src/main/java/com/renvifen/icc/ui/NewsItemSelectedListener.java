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
 * Opens the tapped news panel in a detail activity. It stores the whole owner.items list in the
 * data manager, then picks the activity by the card's type. The clicked position goes along as the
 * "galleryid" extra.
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
        // The full list is stored, not just the chosen card, and this happens before any activity
        // is started.
        ctrl.getDataManager().setNewsItems(owner.items);

        // The four type checks are separate ifs, not else-ifs, so a SectionCard of none of these
        // types starts nothing. For example, a NewsCard at position 2 opens NewsArticleExpanded
        // with galleryid 2.
        if (section instanceof HeadlinesCard) {
            Intent intent = new Intent(owner, HeadLineArticleExpanded.class);
            intent.putExtra("galleryid", position);
            owner.startActivity(intent);
        }
        if (section instanceof NewsCard) {
            Intent intent = new Intent(owner, NewsArticleExpanded.class);
            intent.putExtra("galleryid", position);
            owner.startActivity(intent);
        }
        if (section instanceof BlogCard) {
            Intent intent = new Intent(owner, BlogArticleExpanded.class);
            intent.putExtra("galleryid", position);
            owner.startActivity(intent);
        }
        if (section instanceof TwitterFeedCard) {
            Intent intent = new Intent(owner, TweetArticleExpanded.class);
            intent.putExtra("galleryid", position);
            owner.startActivity(intent);
        }
    }

}
