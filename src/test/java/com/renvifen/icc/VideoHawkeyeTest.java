/*
 * Robolectric tests that drive the video list, video player and Hawkeye screens against a
 * TestServer that answers registered paths with canned JSON. Each test gets a new server in start
 * and has it stopped in stop. Responses are registered with serve before the activity that fetches
 * them is built, or before the refresh that refetches them. The tests then click panels and follow
 * each started activity with next. The panel helper reaches a list item through the adapter,
 * because every list row holds two items side by side.
 */
package com.renvifen.icc;

import static com.renvifen.icc.StandingsStatsTest.json;
import static com.renvifen.icc.StandingsStatsTest.text;
import static com.renvifen.icc.TipsPollsTest.message;
import static com.renvifen.icc.TipsPollsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.VideoView;

import com.renvifen.icc.ui.Hawkeye;
import com.renvifen.icc.ui.HawkeyeExpanded;
import com.renvifen.icc.ui.InAppPurchasing;
import com.renvifen.icc.ui.Video;
import com.renvifen.icc.ui.VideoExpanded;
import com.renvifen.icc.ui.VideoPlayer;
import com.renvifen.icc.ui.components.PanelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoHawkeyeTest {
  /**
   * A new instance is made before every test and stopped after it.
   */
  private TestServer server;

  @Before
  public void start() throws Exception {
    server = new TestServer();
  }

  @After
  public void stop() {
    server.stop();
  }

  /** The panel of the list's item at the index, once the list is loaded. */
  static View panel(PanelActivity activity, int index) {
    ListView list = (ListView) activity.findViewById(R.id.list_flights);
    // Waits until the adapter is set; before the list data arrives, getAdapter can still be null.
    TestServer.idle(() -> list.getAdapter() != null);
    // Each row holds two panels, so item index 3 is row 3/2 = 1, child 3%2 = 1, and index 0 is row
    // 0, child 0.
    return ((ViewGroup) list.getAdapter().getView(index / 2, null, list)).getChildAt(index % 2);
  }

  @Test
  public void videoListsGatePremiumAndPlayFreeVideo() throws Exception {
    // Two categories fill exactly one row, so the text of panel 0's parent covers both titles.
    server.serve("videos", json("{'response':[{'id':'7','title':'Highlights','thumbnail':''},"
        + "{'id':'8','title':'Interviews','thumbnail':''}]}"));
    // on a mobile HSDPA connection the expanded list asks for medium quality
    server.serve("videos/medium/7", json("{'response':[{'id':'71','title':'Big six','video':'http://v.example/six.mp4',"
        + "'thumbnail':''},{'id':'72','title':'Great catch','video':'http://v.example/catch.mp4','premium':true}]}"));
    // newInstance sets only the numeric type and subtype. The name fields are filled by reflection
    // so that getTypeName and getSubtypeName return MOBILE and HSDPA.
    NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSDPA, true, NetworkInfo.State.CONNECTED);
    ReflectionHelpers.setField(mobile, "mTypeName", "MOBILE");
    ReflectionHelpers.setField(mobile, "mSubtypeName", "HSDPA");
    // Installed before the activity is built, so the quality choice made while loading already
    // sees the mobile connection.
    shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(mobile);

    Video video = Robolectric.buildActivity(Video.class).setup().get();
    assertEquals("Highlights|Interviews|", text((View) panel(video, 0).getParent()));
    panel(video, 0).performClick();
    // Clicking category 7 opens the expanded list, which is fetched from videos/medium/7 under the
    // network set above.
    VideoExpanded expanded = next(video, VideoExpanded.class);
    assertEquals("Big six|Great catch|", text((View) panel(expanded, 0).getParent()));

    // Panel 1 is the premium Great catch clip; it must open InAppPurchasing instead of playing.
    panel(expanded, 1).performClick();
    next(expanded, InAppPurchasing.class);
    // The free clip must open VideoPlayer with its VideoView pointed at the clip's video URL.
    panel(expanded, 0).performClick();
    VideoPlayer player = next(expanded, VideoPlayer.class);
    assertEquals("http://v.example/six.mp4",
        shadowOf((VideoView) player.findViewById(R.id.videoview)).getVideoURIString());
  }

  @Test
  public void tapOnBlankSlotBesideLoneLastItemOpensNothing() throws Exception {
    // Three items make two rows; the second row holds Nets and an empty slot beside it.
    server.serve("videos", json("{'response':[{'id':'7','title':'Highlights','thumbnail':''},"
        + "{'id':'8','title':'Interviews','thumbnail':''},{'id':'9','title':'Nets','thumbnail':''}]}"));
    Video video = Robolectric.buildActivity(Video.class).setup().get();
    ListView list = (ListView) video.findViewById(R.id.list_flights);
    // Waits for both row views to be laid out, so child 1 is the second row.
    TestServer.idle(() -> list.getChildCount() == 2);
    // a real tap, as the window dispatches it, at the middle of the row's second slot
    View blank = ((ViewGroup) list.getChildAt(1)).getChildAt(1);
    int[] at = new int[2];
    blank.getLocationInWindow(at);
    float x = at[0] + blank.getWidth() / 2f;
    float y = at[1] + blank.getHeight() / 2f;
    View window = video.getWindow().getDecorView();
    // A DOWN then UP at the same point goes through normal dispatch, so a listener on the blank
    // slot or its row would fire just as it would for a real tap.
    window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    // View posts its click from the touch handling, so the main looper is idled before checking
    // that nothing was started.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(video).getNextStartedActivity());
  }

  @Test
  public void playerErrorRetriesAndCancelStopsAndCloses() {
    // The player is started directly, with the clip URL in the mediaurl extra.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class)
        .putExtra("mediaurl", "http://v.example/six.mp4");
    VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
    VideoView view = (VideoView) player.findViewById(R.id.videoview);
    ShadowVideoView video = shadowOf(view);
    // Moving the view to SUSPEND first means the START asserted below can only come from the
    // retry.
    view.suspend();
    // Fires the error listener VideoPlayer registered on the view, with what 1 and extra 0.
    video.getOnErrorListener().onError(null, 1, 0);
    assertEquals("The video could not be played.|", message());
    Dialog error = ShadowDialog.getLatestDialog();
    // Closing the error dialog must dismiss it and restart playback.
    error.findViewById(R.id.btn_close).performClick();
    assertFalse(error.isShowing());
    assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

    // Cancelling the progress dialog that is still showing acts as the user's cancel; it must stop
    // the video and finish the activity.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog instanceof ProgressDialog && dialog.isShowing()) {
        dialog.cancel();
      }
    }
    // Runs posted work before the stop and finish are checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    assertTrue(player.isFinishing());
  }

  @Test
  public void hawkeyeListShowsClipsRefreshesAndOpensClip() throws Exception {
    // LBW is premium and Edge is not, so only panel 0 should show the badge.
    server.serve("hawkeye", json("{'response':[{'id':'1','title':'LBW','thumbnail':'','premium':true,"
        + "'url':'http://h.example/lbw.html'},{'id':'2','title':'Edge','thumbnail':'','url':'http://h.example/edge.html'}]}"));
    Hawkeye hawkeye = Robolectric.buildActivity(Hawkeye.class).setup().get();
    // the premium clip carries the badge for a user without the entitlement
    assertEquals(View.VISIBLE, panel(hawkeye, 0).findViewById(R.id.image_icon).getVisibility());
    assertEquals(View.INVISIBLE, panel(hawkeye, 1).findViewById(R.id.image_icon).getVisibility());

    // Re-served with a single clip, so the refresh must refetch and replace the list.
    server.serve("hawkeye", json("{'response':[{'id':'3','title':'Run out','thumbnail':'',"
        + "'url':'http://h.example/runout.html'}]}"));
    hawkeye.findViewById(R.id.refresh_button).performClick();
    // A size of 1, and not 3, shows that the old two clips were replaced rather than appended to.
    TestServer.idle(() -> hawkeye.items.size() == 1);
    // Panel 0 is now Run out, whose url the clip screen's WebView must load.
    panel(hawkeye, 0).performClick();
    Activity clip = next(hawkeye, HawkeyeExpanded.class);
    assertEquals("http://h.example/runout.html",
        shadowOf((WebView) clip.findViewById(R.id.webview_expanded)).getLastLoadedUrl());
  }
}
