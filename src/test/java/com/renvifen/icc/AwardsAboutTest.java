/*
 * Drives the awards and about screens through Robolectric, checking their list rows, a refresh and
 * the detail screen that each tap opens. A TestServer answers each path with canned JSON.
 * Responses are registered with serve before the activity is built, because the list is fetched
 * during setup. A later serve for the same path changes what the next fetch gets. A tap's result
 * is read from the activity it starts, through next, and shown waits for that detail screen's own
 * fetch before reading its texts.
 */
package com.renvifen.icc;

import static com.renvifen.icc.StandingsStatsTest.json;
import static com.renvifen.icc.StandingsStatsTest.text;
import static com.renvifen.icc.TipsPollsTest.firstRow;
import static com.renvifen.icc.TipsPollsTest.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.renvifen.icc.ui.About;
import com.renvifen.icc.ui.AboutDetailed;
import com.renvifen.icc.ui.Awards;
import com.renvifen.icc.ui.AwardsExpanded;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AwardsAboutTest {
  private TestServer server;

  @Before
  public void start() throws Exception {
    server = new TestServer();
  }

  @After
  public void stop() {
    server.stop();
  }

  /**
   * Ids count from 1 in argument order, so the second title gets id 2 and its detail must be
   * served at award/2 or about/2. With no titles the response array is empty.
   */
  private static String list(String... titles) {
    String items = "";
    for (int i = 0; i < titles.length; i++) {
      items += (i > 0 ? "," : "") + "{'id':'" + (i + 1) + "','title':'" + titles[i] + "','caption':'c','thumbnail':''}";
    }
    return json("{'response':[" + items + "]}");
  }

  private static String detail(String title, String content) {
    return json("{'response':{'title':'" + title + "','caption':'Cap','image':'','content':'" + content + "'}}");
  }

  /** The header, caption and description of a detail screen, once its fetch has called back. */
  private static String shown(Activity detail) {
    View header = detail.findViewById(R.id.about_header);
    // The assertions show that each text ends in a one-character separator, so an empty header
    // gives length 1. Waiting for more than that waits until the fetched title is in.
    TestServer.idle(() -> text(header).length() > 1);
    return text(header) + text(detail.findViewById(R.id.text_caption)) + text(detail.findViewById(R.id.text_desc));
  }

  @Test
  public void awardsListRefreshesAndOpensAnAward() throws Exception {
    server.serve("awards", list("Player of the tournament", "Best catch"));
    server.serve("award/2", detail("Best catch", "A one-handed catch"));
    Awards awards = Robolectric.buildActivity(Awards.class).setup().get();
    // Both titles come back from one row, so a list row holds two tiles side by side.
    assertEquals("Player of the tournament|Best catch|", text(firstRow(awards)));

    // Changing the served list and then tapping refresh shows that the list is fetched again. The
    // wait ends once the new first title leads the row.
    server.serve("awards", list("Fastest fifty", "Best catch"));
    awards.findViewById(R.id.refresh_button).performClick();
    TestServer.idle(() -> text(firstRow(awards)).startsWith("Fastest fifty"));

    ((ViewGroup) firstRow(awards)).getChildAt(1).performClick();
    assertEquals("Best catch|Cap|A one-handed catch|", shown(next(awards, AwardsExpanded.class)));
  }

  @Test
  public void aboutListOpensAnEntry() throws Exception {
    server.serve("about", list("The tournament", "The venues"));
    server.serve("about/1", detail("The tournament", "Twelve teams"));
    server.serve("about/2", detail("The venues", "Three grounds"));
    About about = Robolectric.buildActivity(About.class).setup().get();
    View row = firstRow(about);
    assertEquals("The tournament|The venues|", text(row));

    ((ViewGroup) row).getChildAt(1).performClick();
    assertEquals("The venues|Cap|Three grounds|", shown(next(about, AboutDetailed.class)));

    // the about button opens the first entry
    about.findViewById(R.id.button_about).performClick();
    assertEquals("The tournament|Cap|Twelve teams|", shown(next(about, AboutDetailed.class)));
  }
}
