/*
 * Checks that the standings and stats screens render served JSON as text and switch tables on
 * button clicks. text flattens a view tree into pipe-separated strings so whole rows compare at
 * once, and json lets fixtures use single quotes. group, match, category and row build the fixture
 * fragments. A fresh TestServer is started before each test; the men's data is served under the /3
 * paths and the women's tournament under /4, which the tournaments_womens click loads.
 */
package com.renvifen.icc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renvifen.icc.ui.Standing;
import com.renvifen.icc.ui.Stats;
import com.renvifen.icc.ui.StatsExpanded;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandingsStatsTest {
  private TestServer server;

  @Before
  public void start() throws Exception {
    server = new TestServer();
  }

  @After
  public void stop() {
    server.stop();
  }

  /** The texts of all TextViews under the view, each followed by "|". */
  static String text(View view) {
    // A TextView ends the recursion and a view that is neither TextView nor ViewGroup yields the
    // empty string; for example a row with TextViews "A" and "B" gives "A|B|".
    if (view instanceof TextView) {
      return ((TextView) view).getText() + "|";
    }
    StringBuilder b = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        b.append(text(((ViewGroup) view).getChildAt(i)));
      }
    }
    return b.toString();
  }

  /** JSON written with ' for ". */
  static String json(String s) {
    // Every apostrophe becomes a double quote, so fixture text cannot itself contain an
    // apostrophe.
    return s.replace('\'', '"');
  }

  private static String group(String name, String team, String points) {
    // Every team gets the same record of 3 played, 2 won, 1 lost, 0 tied and NRR 0.5, so only name
    // and points vary; India with 6 points renders as India|3|2|1|0|0.5|6|.
    return "{'name':'" + name + "','teams':[{'team':'" + team + "','position':'1','points':'" + points
        + "','played':'3','won':'2','lost':'1','tied':'0','nrr':'0.5'}]}";
  }

  private static String match(String date, String a, String scoreA, String b) {
    // The second team always scores 98/9 and the outcome is empty; only the first team's score
    // varies.
    return "{'name':'Semi','venue':'V','date':'" + date + "','outcome':'','teams':[{'name':'" + a
        + "','score':'" + scoreA + "'},{'name':'" + b + "','score':'98/9'}]}";
  }

  @Test
  public void standingsShowGroupsSuperEightsKnockoutsAndWomensTournament() throws Exception {
    // Four groups, two super-eight groups and three knockout matches; the two matches with a first
    // score of 0/0 are expected to render as fixtures like "Australia V England" instead of
    // scores.
    server.serve("standings/3", json("{'response':[{'groups':[" + group("Group A", "India", "6") + ","
        + group("Group B", "Sri Lanka", "4") + "," + group("Group C", "England", "2") + ","
        + group("Group D", "Ireland", "0") + "],'supers':[" + group("Group E", "Pakistan", "8") + ","
        + group("Group F", "Australia", "5") + "],'finals':[" + match("1 May", "Pakistan", "120/4", "India")
        + "," + match("2 May", "Australia", "0/0", "England") + "," + match("4 May", "Pakistan", "0/0", "Australia")
        + "]}]}"));
    server.serve("standings/4", json("{'response':[{'groups':[" + group("Group 1", "New Zealand", "4") + ","
        + group("Group 2", "South Africa", "2") + "],'finals':[]}]}"));
    Standing standing = Robolectric.buildActivity(Standing.class).setup().get();
    ViewGroup tables = (ViewGroup) standing.findViewById(R.id.groups_tables);
    // Waits until all four group tables are attached, since the fetch completes on a background
    // call.
    TestServer.idle(() -> tables.getChildCount() == 4);
    String groups = text(tables);
    assertTrue(groups, groups.contains("Group A|") && groups.contains("India|3|2|1|0|0.5|6|"));
    assertTrue(groups, groups.contains("Ireland|3|2|1|0|0.5|0|"));

    // The super-eight tab replaces the group tables with its own two, so India from Group A no
    // longer appears.
    standing.findViewById(R.id.btn_super8).performClick();
    assertEquals(2, tables.getChildCount());
    assertTrue(text(tables).contains("Pakistan|3|2|1|0|0.5|8|"));
    assertFalse(text(tables).contains("India|"));

    standing.findViewById(R.id.btn_semi).performClick();
    // One child per knockout match: the played match shows each team with its score, while a 0/0
    // match shows as a pairing.
    assertEquals(3, tables.getChildCount());
    String knockouts = text(tables);
    assertTrue(knockouts, knockouts.contains("Pakistan: 120/4|India: 98/9|"));
    assertTrue(knockouts, knockouts.contains("Australia V England|"));

    standing.findViewById(R.id.tournaments_womens).performClick();
    // The women's fixture has no supers list, and the super-eight button is expected to be gone
    // for it.
    TestServer.idle(() -> text(tables).contains("New Zealand|"));
    assertEquals(2, tables.getChildCount());
    assertTrue(text(tables).contains("South Africa|3|2|1|0|0.5|2|"));
    assertEquals(View.GONE, standing.findViewById(R.id.btn_super8).getVisibility());
  }

  private static String category(String name, String career, String tournament) {
    // Both tables are JSON arrays; passing empty strings gives empty arrays, as used for Most
    // Wickets and Best Economy.
    return "{'name':'" + name + "','tables':{'career':[" + career + "],'tournament':[" + tournament + "]}}";
  }

  private static String row(String player, String team, String value) {
    return "{'player':'" + player + "','team':'" + team + "','value':'" + value + "'}";
  }

  @Test
  public void statsShowCategoriesAndExpandedSwitchesTables() throws Exception {
    // Most Runs has two career rows and one tournament row; the expanded table later holds 3 and 2
    // children, one more than the data rows each time.
    server.serve("stats/3", json("{'response':[" + category("Most Runs", row("Tendulkar", "India", "18426")
        + "," + row("Ponting", "Australia", "13704"), row("Gayle", "West Indies", "317")) + ","
        + category("Most Wickets", "", "") + "]}"));
    server.serve("stats/4", json("{'response':[" + category("Best Economy", "", "") + "]}"));
    Stats stats = Robolectric.buildActivity(Stats.class).setup().get();
    ListView list = (ListView) stats.findViewById(R.id.list_stats);
    TestServer.idle(() -> list.getAdapter() != null);
    assertEquals(2, list.getAdapter().getCount());
    assertEquals("Most Runs|", text(list.getAdapter().getView(0, null, list)));
    assertEquals("Most Wickets|", text(list.getAdapter().getView(1, null, list)));

    // The click passes no view; position 0 selects Most Runs, whose name the expanded screen shows
    // in capitals.
    list.performItemClick(null, 0, 0);
    Intent intent = shadowOf(stats).getNextStartedActivity();
    StatsExpanded expanded = Robolectric.buildActivity(StatsExpanded.class, intent).setup().get();
    ViewGroup table = (ViewGroup) expanded.findViewById(R.id.table_stats);
    assertEquals("MOST RUNS", ((TextView) expanded.findViewById(R.id.stats_name)).getText().toString());
    assertEquals(3, table.getChildCount());
    assertTrue(text(table).contains("18426|Tendulkar|India|13704|Ponting|Australia|"));

    expanded.findViewById(R.id.btn_tourna).performClick();
    assertEquals(2, table.getChildCount());
    assertTrue(text(table).contains("317|Gayle|West Indies|"));
    assertFalse(text(table).contains("Tendulkar"));
    // Clicking career twice checks that a repeated click on the active tab keeps the career table
    // at three children.
    expanded.findViewById(R.id.btn_career).performClick();
    expanded.findViewById(R.id.btn_career).performClick();
    assertEquals(3, table.getChildCount());

    // Switching tournaments refetches the list, so the wait is on the adapter count dropping to
    // the single women's category.
    stats.findViewById(R.id.tournaments_womens).performClick();
    TestServer.idle(() -> list.getAdapter().getCount() == 1);
    assertEquals("Best Economy|", text(list.getAdapter().getView(0, null, list)));
  }
}
