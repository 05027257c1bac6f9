/*
 * Runnable that fills the headline article screen with the article's title, a day/month/year date,
 * caption and summary, then wires the two arrow buttons, writes the "index - total" page label and
 * finally starts the image load. It stores the label view on pageLabelView, so the screen holds it
 * afterwards. It touches views, so it must run on the UI thread after the layout is set.
 */
package com.renvifen.icc.ui;

import android.widget.Button;
import android.widget.TextView;

import com.renvifen.icc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

final class HeadLineArticleExpandedUpdateTask implements Runnable {
    
    final HeadLineArticleExpanded headLineArticleExpanded;

    HeadLineArticleExpandedUpdateTask(HeadLineArticleExpanded headLineArticleExpanded){
        this.headLineArticleExpanded = headLineArticleExpanded;
    }

    @Override
    public final void run() {
        TextView textView = (TextView) headLineArticleExpanded.findViewById(R.id.text_title);
        textView.setText(headLineArticleExpanded.article.getTitle());
        // The timestamp is in seconds; its int value is widened to long and scaled to milliseconds
        // below.
        long timestamp = headLineArticleExpanded.article.getTimestamp().intValue();
        long offset = TimeZone.getDefault().getOffset(timestamp * 1000);
        // Example: 10,000 seconds becomes 10,000,000 ms; in a zone five hours behind the offset is
        // -18,000,000, giving -8,000,000, which lies in the UTC day before, so the local day is
        // printed.
        timestamp = timestamp * 1000 + offset;
        // Prints day, month, then four-digit year, separated by slashes. The formatter works in UTC
        // because the zone offset is already added above.
        SimpleDateFormat shortenedDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        shortenedDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateText = shortenedDateFormat.format(new Date(timestamp));
        textView = (TextView) headLineArticleExpanded.findViewById(R.id.text_date);
        textView.setText(dateText);
        textView = (TextView) headLineArticleExpanded.findViewById(R.id.text_caption);
        textView.setText(headLineArticleExpanded.article.getCaption());
        textView = (TextView) headLineArticleExpanded.findViewById(R.id.text_desc);
        textView.setText(headLineArticleExpanded.article.getSummary());
        Button leftButton = (Button) headLineArticleExpanded.findViewById(R.id.arrow_left);
        // The left arrow gets previousClickListener and the right arrow nextClickListener, the
        // reverse pairing of the blog article task.
        leftButton.setOnClickListener(headLineArticleExpanded.previousClickListener);
        Button rightButton = (Button) headLineArticleExpanded.findViewById(R.id.arrow_right);
        rightButton.setOnClickListener(headLineArticleExpanded.nextClickListener);
        headLineArticleExpanded.pageLabelView = (TextView) headLineArticleExpanded.findViewById(R.id.no_pages);
        // With headlineIndex 1 and headlineTotal 5 the label reads "1 - 5".
        String pageLabel = headLineArticleExpanded.headlineIndex + " - " + headLineArticleExpanded.headlineTotal;
        headLineArticleExpanded.pageLabelView.setText(pageLabel);
        // The image is loaded only after all text and buttons are set.
        HeadLineArticleExpanded.loadImage(headLineArticleExpanded);
    }
}
