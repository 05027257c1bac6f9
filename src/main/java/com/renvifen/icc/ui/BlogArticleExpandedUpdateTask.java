/*
 * Runnable that copies the held article into the blog article screen: title, a day/month/year
 * date, caption and summary, then the two arrow buttons, the "position - count" page label and,
 * last, the article image load. It stores the label view on the screen's pageLabelView field, so
 * the screen holds that view after this runs. It touches views, so it must run on the UI thread
 * after the layout is set.
 */
package com.renvifen.icc.ui;

import android.widget.Button;
import android.widget.TextView;

import com.renvifen.icc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

final class BlogArticleExpandedUpdateTask implements Runnable {
	
    final BlogArticleExpanded blogArticleExpanded;

    BlogArticleExpandedUpdateTask(BlogArticleExpanded blogArticleExpanded){
        this.blogArticleExpanded = blogArticleExpanded;
    }

    @Override
    public final void run() {
        TextView textView = (TextView) blogArticleExpanded.findViewById(R.id.text_title);
        textView.setText(blogArticleExpanded.article.getTitle());
        // The article timestamp is in seconds; its int value is widened to long and turned into
        // milliseconds below.
        long timestamp = blogArticleExpanded.article.getTimestamp().intValue();
        // The offset is looked up for that instant, so any daylight saving in force then is
        // included.
        long offset = TimeZone.getDefault().getOffset(timestamp * 1000);
        // Example: 86,399 seconds becomes 86,399,000 ms; in a zone one hour ahead the offset is
        // 3,600,000, giving 89,999,000, which falls in the next UTC day, so the printed day is the
        // local one.
        timestamp = timestamp * 1000 + offset; 
        // Prints day, month, then four-digit year, separated by slashes. The formatter works in UTC
        // because the zone offset is already added above.
        SimpleDateFormat shortenedDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        shortenedDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateText = shortenedDateFormat.format(new Date(timestamp));
        textView = (TextView) blogArticleExpanded.findViewById(R.id.text_date);
        textView.setText(dateText);
        textView = (TextView) blogArticleExpanded.findViewById(R.id.text_caption);
        textView.setText(blogArticleExpanded.article.getCaption());
        textView = (TextView) blogArticleExpanded.findViewById(R.id.text_desc);
        textView.setText(blogArticleExpanded.article.getSummary());
        Button leftButton = (Button) blogArticleExpanded.findViewById(R.id.arrow_left);
        leftButton.setOnClickListener(blogArticleExpanded.nextListener);
        Button rightButton = (Button) blogArticleExpanded.findViewById(R.id.arrow_right);
        rightButton.setOnClickListener(blogArticleExpanded.previousListener);
        blogArticleExpanded.pageLabelView = (TextView) blogArticleExpanded.findViewById(R.id.no_pages);
        // With blogPosition 3 and blogCount 12 the label reads "3 - 12".
        String pageLabel = blogArticleExpanded.blogPosition + " - " + blogArticleExpanded.blogCount;
        blogArticleExpanded.pageLabelView.setText(pageLabel);
        // The image load starts only after every text view and button is set.
        BlogArticleExpanded.loadArticleImage(blogArticleExpanded);
    }
}
