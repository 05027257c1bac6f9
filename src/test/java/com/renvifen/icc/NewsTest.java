/*
 * Checks the news feed list and the reader screens that its cards open. News is built in start
 * with the six-item FEED already served at news. Cards sit two to a list row, so rows flattens
 * every row, and open maps a card position to row position/2 and child position%2 before tapping.
 * A reader steps only among cards of its own type and counts pages such as 1 - 2. Further tests
 * cover sharing, dates in the default zone and a reader started with no list.
 */
package com.renvifen.icc;

import static com.renvifen.icc.StandingsStatsTest.json;
import static com.renvifen.icc.StandingsStatsTest.text;
import static com.renvifen.icc.TipsPollsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.renvifen.icc.ui.BlogArticleExpanded;
import com.renvifen.icc.ui.HeadLineArticleExpanded;
import com.renvifen.icc.ui.Home;
import com.renvifen.icc.ui.News;
import com.renvifen.icc.ui.NewsArticleExpanded;
import com.renvifen.icc.ui.TweetArticleExpanded;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
  /**
   * Positions 0 to 5 are headline, news, blog, news, tweet, tweet, and the open calls below depend
   * on that order. All share pubdate 86400, so every reader shows the same date.
   */
  private static final String FEED = "{'response':["
      + "{'obj_type':'Article','title':'Top story','description':'Big win','pubdate':86400},"
      + "{'obj_type':'News','title':'First news','description':'Desc one','pubdate':86400,"
      + "'image':{'path':'','thumbnail':'','caption':'Cap one'}},"
      + "{'obj_type':'Blog','title':'Blog post','description':'Blog text','pubdate':86400},"
      + "{'obj_type':'News','title':'Second news','description':'Desc two','pubdate':86400},"
      + "{'obj_type':'Tweet','title':'@icc','description':'Tweet one','pubdate':86400},"
      + "{'obj_type':'Tweet','title':'@icc','description':'Tweet two','pubdate':86400}]}";
  private TestServer server;
  private News news;

  @Before
  public void start() throws Exception {
    server = new TestServer();
    server.serve("news", json(FEED));
    news = Robolectric.buildActivity(News.class).setup().get();
  }

  @After
  public void stop() {
    server.stop();
  }

  /** Every row of the news list, once the list has arrived. */
  private String rows() {
    ListView list = (ListView) news.findViewById(R.id.list_flights);
    // Waits until the feed fetch has set the adapter, which every caller needs before reading
    // rows.
    TestServer.idle(() -> list.getAdapter() != null);
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      b.append(text(list.getAdapter().getView(i, null, list)));
    }
    return b.toString();
  }

  /** Taps the card at the position and opens the reader it starts, its loading finished. */
  private <T extends Activity> T open(int position, Class<T> type) {
    ListView list = (ListView) news.findViewById(R.id.list_flights);
    // Called only for its wait, so the adapter exists before a row is built.
    rows();
    ((ViewGroup) list.getAdapter().getView(position / 2, null, list)).getChildAt(position % 2).performClick();
    T reader = next(news, type);
    // Waits until no dialog is showing, so the reader's loading has ended before its views are
    // read.
    TestServer.idle(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    return reader;
  }

  @Test
  public void listShowsServedCardsAndRefreshes() throws Exception {
    // Each card shows its type label, then a title. Article shows as HEADLINES and Tweet as
    // TWITTER. The tweets both have title @icc, yet each card shows its own description.
    assertEquals("HEADLINES|Top story|NEWS|First news|BLOG|Blog post|NEWS|Second news|"
        + "TWITTER|Tweet one|TWITTER|Tweet two|", rows());

    server.serve("news", json("{'response':[{'obj_type':'Blog','title':'Fresh','pubdate':0}]}"));
    news.findViewById(R.id.refresh_button).performClick();
    ListView list = (ListView) news.findViewById(R.id.list_flights);
    TestServer.idle(() -> list.getAdapter().getCount() == 1);
    // A one-card feed fills only child 0 of the first row, so only that child is read.
    assertEquals("BLOG|Fresh|", text(((ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(0)));
  }

  @Test
  public void newsReaderShowsArticleStepsToNextNewsAndGoesHome() {
    NewsArticleExpanded reader = open(1, NewsArticleExpanded.class);
    assertEquals("First news|", text(reader.findViewById(R.id.text_title)));
    assertEquals("Cap one|Desc one|", text(reader.findViewById(R.id.text_caption))
        + text(reader.findViewById(R.id.text_desc)));
    // The counter covers news items only, so card 1 of the feed is 1 of 2.
    assertEquals("1 - 2|", text(reader.findViewById(R.id.no_pages)));

    // The right arrow goes from First news to Second news and skips the blog card between them.
    reader.findViewById(R.id.arrow_right).performClick();
    assertEquals("Second news|", text(reader.findViewById(R.id.text_title)));
    assertEquals("2 - 2|", text(reader.findViewById(R.id.no_pages)));
    reader.findViewById(R.id.arrow_left).performClick();
    assertEquals("First news|", text(reader.findViewById(R.id.text_title)));

    reader.findViewById(R.id.btn_home).performClick();
    assertEquals(Home.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void tweetReaderShowsTweetAndStepsToNextTweet() {
    TweetArticleExpanded reader = open(4, TweetArticleExpanded.class);
    WebView post = (WebView) reader.findViewById(R.id.twitter_feed_post);
    // The tweet reaches the WebView as loaded data that ends with a space and the description.
    assertTrue(shadowOf(post).getLastLoadData().data.endsWith(" Tweet one"));
    assertEquals("1 - 2|", text(reader.findViewById(R.id.no_pages)));

    reader.findViewById(R.id.next_button).performClick();
    assertTrue(shadowOf(post).getLastLoadData().data.endsWith(" Tweet two"));
    assertEquals("Tweet two|2 - 2|", text(reader.findViewById(R.id.text_desc))
        + text(reader.findViewById(R.id.no_pages)));
  }

  @Test
  public void headlineAndNewsShareTheirTitle() {
    HeadLineArticleExpanded headline = open(0, HeadLineArticleExpanded.class);
    assertEquals("Top story|", text(headline.findViewById(R.id.text_title)));
    // The shared text is the title followed by a fixed invitation, the same for headline and news
    // readers.
    assertEquals("Top story... Download the Match Centre App: http://www.matchcentre.example", shared(headline));
    assertEquals("First news... Download the Match Centre App: http://www.matchcentre.example",
        shared(open(1, NewsArticleExpanded.class)));
  }

  @Test
  public void readersShowTheLocalDate() {
    // The default zone is global to the JVM, so it is restored in finally even when the assertion
    // fails.
    TimeZone zone = TimeZone.getDefault();
    // pubdate 86400 is midnight UTC on 2 January 1970, 13:00 that day at +13h.
    TimeZone.setDefault(TimeZone.getTimeZone("GMT+13:00"));
    try {
      // All four reader types format the date as day/month/year.
      assertEquals("02/01/1970|02/01/1970|02/01/1970|02/01/1970|",
          text(open(0, HeadLineArticleExpanded.class).findViewById(R.id.text_date))
          + text(open(1, NewsArticleExpanded.class).findViewById(R.id.text_date))
          + text(open(2, BlogArticleExpanded.class).findViewById(R.id.text_date))
          + text(open(4, TweetArticleExpanded.class).findViewById(R.id.text_date)));
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void newsReaderWithoutListGoesHome() {
    // Started with no list, the reader finishes at once and starts Home instead.
    NewsArticleExpanded reader = Robolectric.buildActivity(NewsArticleExpanded.class).setup().get();
    assertTrue(reader.isFinishing());
    assertEquals(Home.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
  }

  /** Taps the reader's share button and answers the text of the share intent it starts. */
  private static String shared(Activity reader) {
    reader.findViewById(R.id.share_button).performClick();
    Intent chooser = shadowOf(reader).getNextStartedActivity();
    // The share button wraps its ACTION_SEND intent in a chooser, and both actions are asserted
    // before the text is returned.
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    return share.getStringExtra(Intent.EXTRA_TEXT);
  }
}
