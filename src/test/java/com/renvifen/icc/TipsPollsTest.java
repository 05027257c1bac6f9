/*
 * Follows tips and polls from list to detail, including voting. firstRow, next and message are
 * shared with other test classes: they wait for a list's adapter, open the activity just started
 * after checking its class, and read the latest dialog's text_message. POLLS holds one poll, id 9
 * with options India and England, and RESULTS is how its percentages are expected to render.
 */
package com.renvifen.icc;

import static com.renvifen.icc.StandingsStatsTest.json;
import static com.renvifen.icc.StandingsStatsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.renvifen.icc.ui.Polls;
import com.renvifen.icc.ui.TipExpanded;
import com.renvifen.icc.ui.TipsMenu;
import com.renvifen.icc.ui.Vote;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TipsPollsTest {
  /**
   * The poll id 9 and option id 1 are what the server counts votes under, read back later with
   * votes("9", "1").
   */
  private static final String POLLS = "{'response':[{'id':'9','total_votes':'120','text':'Who wins?',"
      + "'timestamp':0,'options':[{'id':'1','percentage':60,'text':'India'},"
      + "{'id':'2','percentage':40,'text':'England'}]}]}";
  private static final String RESULTS = "India|60%|England|40%|";
  private TestServer server;

  @Before
  public void start() throws Exception {
    server = new TestServer();
  }

  @After
  public void stop() {
    server.stop();
  }

  /** The first row of the activity's list, once its fetch has called back. */
  static View firstRow(Activity activity) {
    ListView list = (ListView) activity.findViewById(R.id.list_flights);
    TestServer.idle(() -> list.getAdapter() != null);
    return list.getAdapter().getView(0, null, list);
  }

  /** The activity the given one started last, built and shown. */
  static <T extends Activity> T next(Activity from, Class<T> type) {
    // getNextStartedActivity removes the intent it returns, so each started activity can be opened
    // only once.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The message of the latest error dialog, once one shows. */
  static String message() {
    // A latest dialog without a text_message view does not count, so the wait lasts until a dialog
    // carrying a message is the latest.
    TestServer.idle(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.text_message) != null);
    return text(ShadowDialog.getLatestDialog().findViewById(R.id.text_message));
  }

  @Test
  public void tipsListOpensTipWithServedHeadlines() throws Exception {
    server.serve("tips", json("{'response':[{'id':'4','title':'Yorkers','caption':'','thumbnail':''},"
        + "{'id':'5','title':'Slips','caption':'','thumbnail':''}]}"));
    server.serve("tip/4", json("{'response':{'title':'Bowl yorkers','caption':'Aim low\\nAim late',"
        + "'image':'','content':'<b>Practise</b> daily'}}"));
    TipsMenu tips = Robolectric.buildActivity(TipsMenu.class).setup().get();
    View row = firstRow(tips);
    assertEquals("Yorkers|Slips|", text(row));

    row.findViewById(R.id.layout_panel).performClick();
    Intent intent = shadowOf(tips).getNextStartedActivity();
    assertEquals("4", intent.getStringExtra("id"));
    TipExpanded tip = Robolectric.buildActivity(TipExpanded.class, intent).setup().get();
    // The tip loads while a dialog shows, so waiting for the latest dialog to close waits for the
    // fetch.
    TestServer.idle(() -> !ShadowDialog.getLatestDialog().isShowing());
    assertEquals("Bowl yorkers|", text(tip.findViewById(R.id.title_header)));
    // Each line of the caption and the content is followed by a blank line, and the bold markup is
    // dropped.
    assertEquals("Aim low\n\nAim late\n\n|", text(tip.findViewById(R.id.headline_text)));
    assertEquals("Practise daily\n\n|", text(tip.findViewById(R.id.body_text)));
  }

  /** Opens the first poll from the list. */
  private static Vote openPoll() {
    Polls polls = Robolectric.buildActivity(Polls.class).setup().get();
    View row = firstRow(polls);
    // The empty segments are TextViews with no text; an unvoted poll shows the question and "Vote
    // now".
    assertEquals("Who wins?||Vote now||||", text(row));
    row.findViewById(R.id.layout_panel).performClick();
    Vote vote = next(polls, Vote.class);
    assertEquals("Who wins?|", text(vote.findViewById(R.id.text_question)));
    assertEquals(RESULTS, text(vote.findViewById(R.id.layout_results)));
    return vote;
  }

  /** Picks the first option and confirms the vote. */
  private static void voteForIndia(Vote vote) {
    vote.findViewById(R.id.button_vote).performClick();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    // Item 0 picks India; the wait is for the positive button to exist before it is clicked.
    TestServer.idle(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE) != null);
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
  }

  @Test
  public void voteIsCountedAndRemembered() throws Exception {
    server.serve("polls", json(POLLS));
    Vote vote = openPoll();
    voteForIndia(vote);
    assertEquals("Thank you, your vote was counted.|", message());
    // After the thank-you message the vote button is expected to become GONE.
    TestServer.idle(() -> vote.findViewById(R.id.button_vote).getVisibility() == View.GONE);
    // The server counted exactly one vote for option 1 of poll 9.
    assertEquals(1, server.server.votes("9", "1"));

    // a fresh list reads the vote kept on the device
    assertEquals("Who wins?|You voted|India||||", text(firstRow(Robolectric.buildActivity(Polls.class).setup().get())));
  }

  @Test
  public void refusedVoteShowsFailure() throws Exception {
    server.serve("polls", json(POLLS));
    Vote vote = openPoll();
    // the server no longer knows the poll the app shows
    server.serve("polls", json(POLLS.replace("'9'", "'10'")));
    // The app still votes on poll 9, which the server now serves only as poll 10.
    voteForIndia(vote);
    assertEquals("Your vote could not be counted.|", message());
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.btn_close).performClick();
    TestServer.idle(() -> !dialog.isShowing());
    // After the failure the vote button stays visible and the results are unchanged.
    assertEquals(View.VISIBLE, vote.findViewById(R.id.button_vote).getVisibility());
    assertEquals(RESULTS, text(vote.findViewById(R.id.layout_results)));
    // Nothing was counted under the renumbered poll either.
    assertEquals(0, server.server.votes("10", "1"));
  }
}
