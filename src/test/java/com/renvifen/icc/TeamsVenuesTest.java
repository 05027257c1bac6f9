/*
 * Walks the teams and venues screens from list to detail over served JSON: team list to profile,
 * squad and player, and venue list to venue. Its own firstRow and next take the list id and the
 * extra to check, unlike the TipsPollsTest helpers. It also checks that a squad fetch with nothing
 * served ends in the error message with no spinner left showing. Finally it checks that two rows
 * bound before their images load each get their own bitmap.
 */
package com.renvifen.icc;

import static com.renvifen.icc.StandingsStatsTest.json;
import static com.renvifen.icc.StandingsStatsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.renvifen.icc.api.ResponseParser;
import com.renvifen.icc.ui.OneTeam;
import com.renvifen.icc.ui.OneTeamPlayers;
import com.renvifen.icc.ui.PlayerDescription;
import com.renvifen.icc.ui.Teams;
import com.renvifen.icc.ui.VenueDetailed;
import com.renvifen.icc.ui.Venues;
import com.renvifen.icc.ui.components.TeamAdapter;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TeamsVenuesTest {
  private TestServer server;

  @Before
  public void start() throws Exception {
    server = new TestServer();
  }

  @After
  public void stop() {
    server.stop();
  }

  /** The first row of the loaded list, after the list's fetch has called back. */
  private static View firstRow(Activity activity, int listId) {
    // A non-null adapter is the sign that the fetch called back; row 0 is then built with no view
    // to recycle.
    ListView list = (ListView) activity.findViewById(listId);
    TestServer.idle(() -> list.getAdapter() != null);
    return list.getAdapter().getView(0, null, list);
  }

  /** Opens the activity that the previous one started, checking its "id"-style extra. */
  private static <T extends Activity> T next(Activity from, Class<T> type, String key, String id) {
    // Fails at once if the wrong activity or id was passed, then builds the next screen from the
    // same intent so it sees the same extras.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    assertEquals(id, intent.getStringExtra(key));
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static String textOf(Activity activity, int id) {
    return text(activity.findViewById(id));
  }

  @Test
  public void teamOpensProfileSquadAndPlayer() throws Exception {
    // Both teams come back in the first row's text, India|Australia|, so one row shows more than
    // one team.
    server.serve("teams/3", json("{'response':[{'id':'7','name':'India','image':''},"
        + "{'id':'8','name':'Australia','image':''}]}"));
    server.serve("team/7", json("{'response':{'id':'7','name':'India','bio':'Men in blue','image':'',"
        + "'previous':'12'}}"));
    server.serve("players/7", json("{'response':[{'id':'1','name':'Virat','bio':'Run machine','dob':'86400',"
        + "'image':'','matches':'10','runs':'500','batting_ave':'50','sixes':'9','wickets':'1',"
        + "'bowling_ave':'90'}]}"));
    Teams teams = Robolectric.buildActivity(Teams.class).setup().get();
    View row = firstRow(teams, R.id.list_flights);
    assertEquals("India|Australia|", text(row));

    row.findViewById(R.id.layout_panel).performClick();
    OneTeam team = next(teams, OneTeam.class, "id", "7");
    View viewTeam = team.findViewById(R.id.view_team);
    // The view-team button becoming enabled is the signal that the team fetch has finished.
    TestServer.idle(viewTeam::isEnabled);
    assertEquals("Men in blue|", textOf(team, R.id.team_description));
    // The previous field is shown with a prefix, so 12 becomes "Played - 12".
    assertEquals("Played - 12|", textOf(team, R.id.team_previous));

    viewTeam.performClick();
    OneTeamPlayers squad = next(team, OneTeamPlayers.class, "id", "7");
    String player = text(firstRow(squad, R.id.team_list));
    // Only the two ends of the player row are fixed; the DOB text between them, built from the dob
    // value, is not asserted.
    assertTrue(player, player.startsWith("Virat|DOB: ") && player.endsWith("|10|500|50|9|1|90|"));

    ((ListView) squad.findViewById(R.id.team_list)).performItemClick(null, 0, 0);
    // The player screen gets the clicked position, 0, under playerid, not the player's id of 1.
    PlayerDescription description = next(squad, PlayerDescription.class, "playerid", "0");
    assertEquals("Run machine|", textOf(description, R.id.player_bio));
    assertTrue(text(firstRow(description, R.id.list_flights)).startsWith("Virat|DOB: "));
  }

  @Test
  public void squadThatFailsToLoadShowsTheErrorInsteadOfTheSpinner() throws Exception {
    // Nothing is served for players/9, so the fetch fails; the test requires the error message and
    // no progress dialog still showing.
    Robolectric.buildActivity(OneTeamPlayers.class, new Intent().putExtra("id", "9")).setup();
    assertEquals("Something went wrong. Please try again.|", TipsPollsTest.message());
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      assertTrue(!(dialog instanceof ProgressDialog) || !dialog.isShowing());
    }
  }

  @Test
  public void eachSquadRowGetsItsOwnLateImage() throws Exception {
    // Images are copied under images/ in the server's folder, which is where the image URLs load
    // from once TestServer has pointed the app's host at the local server.
    Files.createDirectories(server.dir.toPath().resolve("images"));
    for (String name : new String[] { "a", "b" }) {
      Files.copy(Paths.get("stubs/data/images/tile.png"), server.dir.toPath().resolve("images/" + name + ".png"));
    }
    // both rows are bound before either image is in the cache
    Activity squad = Robolectric.buildActivity(OneTeamPlayers.class).setup().get();
    ListView list = (ListView) squad.findViewById(R.id.team_list);
    // A TeamAdapter is built directly over two parsed players so both rows are bound at once,
    // outside the activity's own fetch.
    TeamAdapter adapter = new TeamAdapter(squad, ResponseParser.parsePlayers(
        json("{'response':[" + player("1", "a") + "," + player("2", "b") + "]}")));
    ImageView first = (ImageView) adapter.getView(0, null, list).findViewById(R.id.player_image);
    ImageView second = (ImageView) adapter.getView(1, null, list).findViewById(R.id.player_image);
    // Once both views have a drawable, the first row must hold the very bitmap cached for image a,
    // not the one loaded for the second row.
    TestServer.idle(() -> first.getDrawable() != null && second.getDrawable() != null);
    assertSame(((ApplicationController) squad.getApplication()).getDataManager().getImageCache()
        .get("https://scores-api.example/images/a.png"), ((BitmapDrawable) first.getDrawable()).getBitmap());
  }

  private static String player(String id, String image) {
    // Each player names a distinct image file, so the two rows request different URLs.
    return "{'id':'" + id + "','name':'P" + id + "','bio':'','dob':'0','image':'https://scores-api.example/images/"
        + image + ".png','matches':'1','runs':'1','batting_ave':'1','sixes':'1','wickets':'1','bowling_ave':'1'}";
  }

  @Test
  public void venueOpensWithTitleAndDescription() throws Exception {
    server.serve("venues", json("{'response':[{'id':'5','title':'Eden Gardens','caption':'Kolkata',"
        + "'thumbnail':''},{'id':'6','title':'The Oval','caption':'London','thumbnail':''}]}"));
    server.serve("venue/5", json("{'response':{'title':'Eden Gardens','caption':'Kolkata','image':'',"
        + "'content':'<b>Home</b> of cricket'}}"));
    Venues venues = Robolectric.buildActivity(Venues.class).setup().get();
    View row = firstRow(venues, R.id.list_flights);
    assertEquals("Eden Gardens|The Oval|", text(row));

    row.findViewById(R.id.layout_panel).performClick();
    VenueDetailed venue = next(venues, VenueDetailed.class, "id", "5");
    // Waits on the title because the venue detail is fetched after the activity starts.
    TestServer.idle(() -> textOf(venue, R.id.venue_title).equals("Eden Gardens|"));
    assertEquals("Kolkata|", textOf(venue, R.id.text_caption));
    // The HTML content shows as plain text with the bold markup dropped.
    assertEquals("Home of cricket|", textOf(venue, R.id.text_desc));
  }
}
