package com.renvifen.icc.ui;

import android.widget.Button;
import android.widget.TextView;

import com.renvifen.icc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Fills the expanded news article view from owner.article: title, formatted date, caption and
 * summary. It then wires the arrow buttons to the owner's previous and next listeners and shows
 * the position label. Last, it starts the image load through NewsArticleExpanded.loadArticleImage.
 */
final class NewsArticleExpandedPopulateTask implements Runnable {

    final NewsArticleExpanded owner;

    NewsArticleExpandedPopulateTask(NewsArticleExpanded activity) {
        owner = activity;
    }

    @Override
    public final void run() {
        TextView titleView = (TextView) owner.findViewById(R.id.text_title);
        titleView.setText(owner.article.getTitle());
        // Converts seconds to milliseconds, so 1000 becomes 1,000,000; intValue keeps only an
        // int's worth of seconds.
        long timestamp = owner.article.getTimestamp().intValue() * 1000L;
        // Adds the default zone's offset at that instant, so the UTC formatter below prints the
        // local day instead of the UTC one.
        timestamp += TimeZone.getDefault().getOffset(timestamp);
        // The offset is already in, so the formatter works in UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = sdf.format(new Date(timestamp));
        TextView dateView = (TextView) owner.findViewById(R.id.text_date);
        dateView.setText(date);
        TextView captionView = (TextView) owner.findViewById(
                R.id.text_caption);
        captionView.setText(owner.article.getCaption());
        ((TextView)owner.findViewById(R.id.text_desc))
            .setText(owner.article.getSummary());
        ((Button) owner.findViewById(R.id.arrow_left))
                .setOnClickListener(owner.previousListener);
        ((Button)owner.findViewById(R.id.arrow_right))
                .setOnClickListener(owner.nextListener);
        owner.pageLabelView = (TextView)owner.findViewById(R.id.no_pages);
        // For example, newsPosition 3 and newsCount 12 give the label "3 - 12".
        owner.pageLabelView.setText(owner.newsPosition + " - " +
                            owner.newsCount);

        NewsArticleExpanded.loadArticleImage(owner);
    }
}
