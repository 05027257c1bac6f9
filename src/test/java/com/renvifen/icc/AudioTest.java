/*
 * Drives the live audio flow under Robolectric. A local TestServer answers the API's requests,
 * ShadowMediaPlayer plays sources from preset media info, and the app's bind requests are routed
 * to a real AudioService. Each test opens the Audio screen, taps rows through panel, and waits
 * with TestServer.idle for the state it checks.
 */
package com.renvifen.icc;

import static com.renvifen.icc.StandingsStatsTest.json;
import static com.renvifen.icc.StandingsStatsTest.text;
import static com.renvifen.icc.TipsPollsTest.next;
import static com.renvifen.icc.VideoHawkeyeTest.panel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.renvifen.icc.service.AudioService;
import com.renvifen.icc.ui.Audio;
import com.renvifen.icc.ui.Home;
import com.renvifen.icc.ui.InAppPurchasing;
import com.renvifen.icc.ui.Video;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.Util;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
  /**
   * The stream the live endpoint hands out in the passing tests; its media info is registered so
   * that prepare succeeds.
   */
  private static final String STREAM = "http://radio.example/live.mp3";
  /**
   * Registered with media info as well, so only ShadowUnreachableStream's own check makes its
   * prepare fail.
   */
  private static final String UNREACHABLE = "http://radio.example/down.mp3";
  private final ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
  /**
   * Every MediaPlayer created during a test, in creation order, so a test can find a player by its
   * index.
   */
  private final List<MediaPlayer> players = new ArrayList<>();
  private TestServer server;
  private Audio audio;

  @Before
  public void start() throws Exception {
    server = new TestServer();
    // Item 0 is a live item with no audio URL, and item 1 is a premium interview; panel indexes
    // follow this order.
    server.serve("audio", json("{'response':[{'id':'1','obj_type':'live','title':'Match commentary',"
        + "'thumbnail':''},{'id':'2','obj_type':'interview','title':'Captain speaks',"
        + "'description':'After the win','audio':'http://a.example/cap.mp3','premium':true}]}"));
    // the player acts as a real one does in a wrong state, and the app binds the real service
    ShadowMediaPlayer.setCreateListener((player, shadow) -> {
      shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
      players.add(player);
    });
    // Each source gets a duration of 600000 ms and no preparation delay, so prepare finishes at
    // once.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new MediaInfo(600000, 0));
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(UNREACHABLE), new MediaInfo(600000, 0));
    // Created before the activity, so the first bind from Audio is answered with this service's
    // binder.
    AudioService service = Robolectric.buildService(AudioService.class).create().get();
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioService.class),
        service.onBind(null));
    audio = Robolectric.buildActivity(Audio.class).setup().get();
  }

  @After
  public void stop() {
    server.stop();
  }

  /** A player that can't reach UNREACHABLE: prepare fails into the error state, as a real one does. */
  @Implements(MediaPlayer.class)
  public static class ShadowUnreachableStream extends ShadowMediaPlayer {
    @Implementation
    @Override
    protected void prepare() {
      if (DataSource.toDataSource(UNREACHABLE).equals(getDataSource())) {
        setState(State.ERROR);
        // sneakyThrow lets the checked IOException leave a prepare that declares none, as the real
        // MediaPlayer.prepare throws it.
        throw Util.sneakyThrow(new IOException("Prepare failed."));
      }
      super.prepare();
    }
  }

  /** Waits until the latest dialog shows the message. */
  private static void dialogShows(String message) {
    // Polls until the newest alert dialog shows the text; an older dialog with the same text does
    // not count once a newer one has replaced it.
    TestServer.idle(() -> ShadowAlertDialog.getLatestAlertDialog() != null
        && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
  }

  @Test
  public void listShowsItemsAndPremiumOpensPurchasing() {
    // The live item has no description, which leaves an empty part between the two titles; the
    // titles come out upper-cased.
    assertEquals("MATCH COMMENTARY||CAPTAIN SPEAKS|After the win|", text((View) panel(audio, 0).getParent()));
    panel(audio, 1).performClick();
    next(audio, InAppPurchasing.class);
  }

  @Test
  public void liveItemPlaysStreamUntilToggleStopsIt() throws Exception {
    // Served only here; the tests that leave live unserved exercise the failing path.
    server.serve("live", json("{'response':{'token':'" + STREAM + "'}}"));
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    panel(audio, 0).performClick();
    // Playback starts asynchronously through the bound service, so the test waits instead of
    // asserting at once.
    TestServer.idle(app::isListening);
    assertEquals(DataSource.toDataSource(STREAM), shadowOf(players.get(0)).getDataSource());
    Notification shown = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("Live audio started", shadowOf(shown).getContentText());
    assertEquals(Home.class.getName(),
        shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    assertTrue(audio.playToggle.isChecked());

    // while it plays, another live item and the video lists refuse
    panel(audio, 0).performClick();
    dialogShows("You are already listening to the live audio.");
    server.serve("videos", json("{'response':[{'id':'7','title':'Highlights','thumbnail':''}]}"));
    Video video = Robolectric.buildActivity(Video.class).setup().get();
    assertTrue(video.playToggle.isChecked());
    panel(video, 0).performClick();
    dialogShows("You are still listening to the live audio. Stop it to watch or play other media.");
    assertNull(shadowOf(video).getNextStartedActivity());

    // Turning the toggle off stops playback and removes the notification.
    video.playToggle.performClick();
    assertFalse(app.isListening());
    assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    // the toggle starts the same stream again
    video.playToggle.performClick();
    TestServer.idle(app::isListening);
    // A third tap stops the stream again, so the toggle alternates between starting and stopping
    // the same stream.
    video.playToggle.performClick();
    assertFalse(app.isListening());
  }

  @Test
  public void liveAudioDownShowsDialogFromService() {
    // With no live response served, getting the stream fails, and the down dialog appears without
    // playback starting.
    panel(audio, 0).performClick();
    dialogShows("The live audio is not available right now. Please try again later.");
    assertFalse(app.isListening());
  }

  @Test
  public void refusedStreamShowsDownDialogAndNoNotification() throws Exception {
    // An error object counts as refusal even though a response object is present; nothing plays,
    // so no notification is posted.
    server.serve("live", json("{'error':{'code':7,'message':''},'response':{}}"));
    panel(audio, 0).performClick();
    dialogShows("The live audio is not available right now. Please try again later.");
    assertFalse(app.isListening());
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
  }

  @Test
  @Config(shadows = ShadowUnreachableStream.class)
  public void streamThatFailedToPreparePlaysWhenStartedAgain() throws Exception {
    server.serve("live", json("{'response':{'token':'" + UNREACHABLE + "'}}"));
    panel(audio, 0).performClick();
    TestServer.idle(() -> shadowOf(players.get(0)).getState() == State.ERROR);
    assertFalse(app.isListening());

    // the user taps the live item again and this time the stream can be reached
    server.serve("live", json("{'response':{'token':'" + STREAM + "'}}"));
    // Index 0 now holds STREAM, so the player whose prepare failed is reused for the new source.
    panel(audio, 0).performClick();
    TestServer.idle(app::isListening);
    assertEquals(DataSource.toDataSource(STREAM), shadowOf(players.get(0)).getDataSource());
  }

  @Test
  public void destroyedServiceReleasesItsPlayer() {
    ServiceController<AudioService> controller = Robolectric.buildService(AudioService.class).create();
    // The test takes the last created player as this service's own.
    MediaPlayer player = players.get(players.size() - 1);
    controller.destroy();
    assertEquals(State.END, shadowOf(player).getState());
  }
}
