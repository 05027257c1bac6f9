package com.renvifen.icc.ui;

import android.widget.Button;
import android.widget.TextView;

import com.renvifen.icc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * A Runnable called by the {@link TweetArticleExpanded} in order to display the
 * associated overlay text.
 */
final class TweetArticleExpandedInfoUpdater implements Runnable {

    final TweetArticleExpanded tweetArticleExpanded;

    TweetArticleExpandedInfoUpdater(final TweetArticleExpanded tweetArticleExpanded) {
        this.tweetArticleExpanded = tweetArticleExpanded;
    }

    /**
     * A Runnable called by the {@link TweetArticleExpanded} in order to
     * display the associated overlay text.
     */
    @Override
    public void run() {
        ((TextView) tweetArticleExpanded.findViewById(R.id.text_desc)).setText(tweetArticleExpanded.currentArticle.getText());
        // The timestamp is taken as seconds and scaled to milliseconds. The long literal keeps the
        // product from overflowing int; for example, 1,500,000 s gives 1,500,000,000 ms.
        final long dateTime = tweetArticleExpanded.currentArticle.getTimestamp().intValue() * 1000l;
        // This is the default zone's offset at that instant, including any daylight saving.
        final int offset = TimeZone.getDefault().getOffset(dateTime);
        final long newTime = dateTime+offset;
        // The pattern gives a two-digit day and month and a four-digit year, separated by slashes.
        // The formatter works in UTC because the offset is already added.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        final String dateText = dateFormat.format(new Date(newTime));
        ((TextView) tweetArticleExpanded.findViewById(R.id.text_date)).setText(dateText);
        ((Button) tweetArticleExpanded.findViewById(R.id.arrow_left)).setOnClickListener(tweetArticleExpanded.nextClickListener);
        ((Button) tweetArticleExpanded.findViewById(R.id.arrow_right)).setOnClickListener(tweetArticleExpanded.previousClickListener);
        // The counter shows index then count joined by " - ", so 3 and 10 give "3 - 10".
        tweetArticleExpanded.pageLabelView = (TextView) tweetArticleExpanded.findViewById(R.id.no_pages);
        tweetArticleExpanded.pageLabelView.setText(String.valueOf(tweetArticleExpanded.twitterIndex) + " - " + tweetArticleExpanded.twitterCount);
    }
}
