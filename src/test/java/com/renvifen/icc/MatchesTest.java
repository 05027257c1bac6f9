/*
 * Covers the fixtures list and the per-match tab host with its scorecard, squads and commentary
 * tabs, plus the error dialogs and reloading. TestServer serves tournament fixtures and per-match
 * scorecard, sides and stream paths keyed by match id. text and rows flatten views into strings
 * joined by a separator, so a whole row is compared at once. Tapping a match stores its id in the
 * data manager before MainTabSelector starts, and tab then starts each tab activity by hand from
 * the intent that was recorded for it.
 */
package com.renvifen.icc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.renvifen.icc.ui.InAppPurchasing;
import com.renvifen.icc.ui.MainTabSelector;
import com.renvifen.icc.ui.MatchFixtures;
import com.renvifen.icc.ui.MatchesTeams;
import com.renvifen.icc.ui.ScoreCard;
import com.renvifen.icc.ui.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MatchesTest {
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
  private static String text(View view) {
    // A text view is a leaf. An empty text still yields the separator, which keeps empty columns
    // visible, as in Pakistan|||.
    if (view instanceof TextView) {
      return ((TextView) view).getText() + "|";
    }
    StringBuilder b = new StringBuilder();
    // The loop condition guards the cast, so a view that is neither text nor group yields an empty
    // string.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      b.append(text(((ViewGroup) view).getChildAt(i)));
    }
    return b.toString();
  }

  /** JSON written with ' for ". */
  private static String json(String s) {
    // Every apostrophe becomes a quote, so no value built here may contain one.
    return s.replace('\'', '"');
  }

  /** The texts of every row of the list's adapter, one "[...]" per row. */
  private static String rows(ListView list) {
    StringBuilder b = new StringBuilder();
    Adapter adapter = list.getAdapter();
    // getView gets no recycled view, so each row is built fresh. A list with no adapter yet yields
    // an empty string instead of failing.
    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
      b.append('[').append(text(adapter.getView(i, null, list))).append(']');
    }
    return b.toString();
  }

  /**
   * obj_type finished, current or upcoming decides whether the match shows under Previous, Live or
   * Upcoming. teams holds exactly two entries, home first.
   */
  private static String match(String id, String type, String time, String a, String scoreA, String b,
      String scoreB, String result) {
    return "{'id':'" + id + "','obj_type':'" + type + "','match_date':'" + time
        + "','description':'Group A','result':'" + result + "','teams':[{'name':'" + a + "','score':'"
        + scoreA + "'},{'name':'" + b + "','score':'" + scoreB + "'}]}";
  }

  /**
   * One innings with a single batter and a single bowler. The batting row flattens to name, R, B,
   * SR, 4, 6, as in Cook|40|30|133|3|1|. The total row shows totalrun in brackets after Total,
   * then totalover.
   */
  private static String innings(String name, String batter, String bowler, String total) {
    return "{'name':'" + name + "','totalover':'20','totalrun':'" + total + "','fall':'1-10 (" + batter
        + ")','batting':[{'batter':'" + batter + "','out':'b X','4':'3','6':'1','R':'40','B':'30',"
        + "'SR':'133'}],'bowling':[{'bowler':'" + bowler + "','o':'4','r':'20','w':'2','e':'5'}]}";
  }

  /** Selects the tab and starts its activity (Robolectric's TabHost only records the tab's intent). */
  private static <T extends Activity> T tab(MainTabSelector selector, int index, Class<T> type) {
    // The intent's class is checked before building, which pins the tab order: 0 is Stream, 1 is
    // ScoreCard and 2 is MatchesTeams.
    selector.tabHost.setCurrentTab(index);
    ShadowTabHost.ShadowTabSpec spec = Shadow.extract(shadowOf(selector.tabHost).getCurrentTabSpec());
    assertEquals(type.getName(), spec.getContentAsIntent().getComponent().getClassName());
    // Each call builds a separate activity, so the tabs reach the match only through the id stored
    // in the data manager.
    return Robolectric.buildActivity(type, spec.getContentAsIntent()).setup().get();
  }

  @Test
  public void fixturesTabsOpenTheTappedMatchWithItsScorecardSquadsAndCommentary() throws Exception {
    // Two finished matches, one current and one upcoming. p1 is served before the newer p2, so the
    // Previous order shows the list sorting by date.
    server.serve("fixtures/3", json("{'response':["
        + match("p1", "finished", "1347976800000", "England", "245/6", "India", "240", "England won") + ","
        + match("p2", "finished", "1348149600000", "Ireland", "99", "Kenya", "100/1", "Kenya won") + ","
        + match("l1", "current", "1349000000000", "Australia", "120/2", "Pakistan", "", "") + ","
        + match("u1", "upcoming", "1349618400000", "Sri Lanka", "", "New Zealand", "", "") + "]}"));
    server.serve("scorecard/p1", json("{'response':[" + innings("England", "Cook", "Khan",
        "245/6") + "," + innings("India", "Dhoni", "Swann", "240") + "]}"));
    server.serve("sides/p1", json("{'response':{'teams':[{'name':'England','players':"
        + "[{'id':'1','name':'Alastair Cook','dob':'86400','matches':'9'}]},{'name':'India','players':[]}]}}"));
    server.serve("stream/p1", json("{'response':{'score':[{'team':'England',"
        + "'totalover':'20','totalrun':'245/6','turn':'bowl'},{'team':'India','totalover':'19.2',"
        + "'totalrun':'240','turn':'bat'}],'stream':[{'id':'c1','obj_type':'commentary','text':'Good ball'},"
        + "{'id':'c2','obj_type':'eventhrow','text':'Out!','hawkeye':'https://scores-api.example/h.mp4'}]}}"));
    MatchFixtures fixtures = Robolectric.buildActivity(MatchFixtures.class).setup().get();
    ListView list = (ListView) fixtures.findViewById(R.id.list_matches);
    // The adapter appears once the fixtures fetch calls back, and Previous is the list shown
    // first.
    TestServer.idle(() -> list.getAdapter() != null);
    // Previous matches, newest first, each under its London date.
    assertEquals("[Thursday 20 September 2012|][Ireland|99|Kenya|100/1|Kenya won|]"
        + "[Tuesday 18 September 2012|][England|245/6|India|240|England won|]", rows(list));
    fixtures.findViewById(R.id.btn_live).performClick();
    // The live match has no away score or result, so those columns stay empty.
    assertEquals("[Australia|120/2|Pakistan|||]", rows(list));
    fixtures.findViewById(R.id.btn_upcoming).performClick();
    // Upcoming rows put v between the teams, then the start time in two zones and the description,
    // in place of scores and result.
    assertEquals("[Sunday 7 October 2012|][Sri Lanka|v|New Zealand|15:00 BST|19:30 IST|Group A|]",
        rows(list));

    fixtures.findViewById(R.id.btn_previous).performClick();
    // Date headers count as positions: header, Ireland match, header, England match. Position 3 is
    // therefore p1.
    list.performItemClick(null, 3, 3);
    assertEquals("p1", ((ApplicationController) RuntimeEnvironment.getApplication()).getDataManager()
        .getMatchId());
    Intent intent = shadowOf(fixtures).getNextStartedActivity();
    assertEquals(MainTabSelector.class.getName(), intent.getComponent().getClassName());

    MainTabSelector selector = Robolectric.buildActivity(MainTabSelector.class, intent).setup().get();
    ScoreCard card = tab(selector, 1, ScoreCard.class);
    Button home = (Button) card.findViewById(R.id.btn_home);
    // The home button takes the first innings' team name once the scorecard arrives, so its text
    // marks that the load is done.
    TestServer.idle(() -> "England".equals(home.getText().toString()));
    ViewGroup batting = (ViewGroup) card.findViewById(R.id.layout_content_home).findViewById(R.id.table_batting);
    // Row 0 is not asserted. Row 1 is the only batter and row 2 the total.
    assertEquals(3, batting.getChildCount());
    assertEquals("Cook|40|30|133|3|1|", text(batting.getChildAt(1)));
    assertEquals("Total (245/6)|20|", text(batting.getChildAt(2)));
    // Tapping away shows the second innings' layout. Its batter and total rows run together in the
    // flattened text.
    card.findViewById(R.id.btn_away).performClick();
    View away = card.findViewById(R.id.layout_content_away);
    assertEquals(View.VISIBLE, away.getVisibility());
    assertTrue(text(away), text(away).contains("Dhoni|40|30|133|3|1|Total (240)|20|"));

    MatchesTeams teams = tab(selector, 2, MatchesTeams.class);
    ListView players = (ListView) teams.findViewById(R.id.team_home_list);
    TestServer.idle(() -> players.getAdapter() != null);
    // Team B's button takes the second team's name from sides/p1, whose player list is empty. Only
    // the home list is read.
    assertEquals("India", ((Button) teams.findViewById(R.id.btn_team_b)).getText().toString());
    // Only the name and the DOB label are checked. Whatever follows the label is left unchecked.
    assertTrue(rows(players), rows(players).startsWith("[Alastair Cook|DOB: "));

    Stream stream = tab(selector, 0, Stream.class);
    ListView comments = (ListView) stream.findViewById(R.id.list_stream);
    TestServer.idle(() -> comments.getAdapter() != null);
    // Commentary and event entries both show their text, in the order served.
    assertEquals("[Good ball|][Out!|]", rows(comments));
    assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    // The right score panel shows the second score entry, India's 240.
    assertEquals("240", ((TextView) stream.findViewById(R.id.layout_score_right)
        .findViewById(R.id.text_score)).getText().toString());
    // The hawkeye clip needs the entitlement, which the billing stand-in never grants.
    comments.performItemClick(null, 1, 1);
    Intent purchase = shadowOf(stream).getNextStartedActivity();
    assertEquals(InAppPurchasing.class.getName(), purchase.getComponent().getClassName());
  }

  @Test
  public void fixturesErrorCloseReloadsAndWomensToggleLoadsTournamentFour() throws Exception {
    // Nothing is served yet, so the first fetch fails and raises the error dialog. The wait ends
    // when that dialog's close button exists.
    MatchFixtures fixtures = Robolectric.buildActivity(MatchFixtures.class).setup().get();
    TestServer.idle(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.btn_close) != null);
    Dialog error = ShadowDialog.getLatestDialog();
    // Both tournaments are served only after the failure, so rows appearing later show that
    // closing the dialog fetched again.
    server.serve("fixtures/3", json("{'response':["
        + match("p1", "finished", "1347976800000", "England", "245/6", "India", "240", "") + "]}"));
    server.serve("fixtures/4", json("{'response':["
        + match("w1", "finished", "1347976800000", "Australia", "150", "Kenya", "90", "") + "]}"));
    error.findViewById(R.id.btn_close).performClick();
    assertTrue(!error.isShowing());
    ListView list = (ListView) fixtures.findViewById(R.id.list_matches);
    TestServer.idle(() -> rows(list).contains("England|"));

    // This control switches to tournament 4 (fixtures/4) and ends up INVISIBLE itself.
    fixtures.findViewById(R.id.tournaments_mens).performClick();
    TestServer.idle(() -> rows(list).contains("Australia|150|Kenya|90|"));
    assertEquals(View.INVISIBLE, fixtures.findViewById(R.id.tournaments_mens).getVisibility());
  }

  @Test
  public void scorecardRefreshAfterAFailedLoadLoadsAndHomeTabComesBack() throws Exception {
    ((ApplicationController) RuntimeEnvironment.getApplication()).getDataManager().setCurrentMatch("p1");
    ScoreCard card = Robolectric.buildActivity(ScoreCard.class).setup().get();
    TestServer.idle(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.btn_close) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
    server.serve("scorecard/p1", json("{'response':[" + innings("England", "Cook", "Khan", "245/6")
        + "," + innings("India", "Dhoni", "Swann", "240") + "]}"));
    // Refresh after closing the dialog fetches again, and the served innings then name the home
    // button.
    card.findViewById(R.id.refresh_button).performClick();
    Button home = (Button) card.findViewById(R.id.btn_home);
    TestServer.idle(() -> "England".equals(home.getText().toString()));
    // Going to away and back checks that home shows its layout and hides away with GONE, not
    // INVISIBLE.
    card.findViewById(R.id.btn_away).performClick();
    home.performClick();
    assertEquals(View.VISIBLE, card.findViewById(R.id.layout_content_home).getVisibility());
    assertEquals(View.GONE, card.findViewById(R.id.layout_content_away).getVisibility());
  }
}
