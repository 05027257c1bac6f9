/*
 * Covers start-up: the splash hand-off to Home, the update prompt driven by the config's version,
 * and MainActivity's share button. The tests drive the main looper by hand: idle runs only what is
 * due now, and idleFor also advances the clock.
 */
package com.renvifen.icc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.renvifen.icc.ui.Home;
import com.renvifen.icc.ui.SplashScreen;
import com.renvifen.icc.ui.model.LiveItem;
import com.renvifen.icc.ui.model.NewsItem;
import com.renvifen.icc.ui.model.TwitterCard;
import com.selbedex.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private TestServer server;

  @After
  public void stop() {
    // The share test never creates a server, so the field can still be null here.
    if (server != null) {
      server.stop();
    }
  }

  @Test
  public void splashOpensHomeWithTheServedTiles() throws Exception {
    server = new TestServer().serve("home",
        "{\"response\":[{\"id\":\"1\",\"obj_type\":\"news\"},{\"id\":\"m9\",\"obj_type\":\"live\"}]}");
    SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
    // Draining due work without advancing time must not start Home yet; only after three seconds
    // of looper time does the splash start it.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(splash).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(Home.class.getName(), next.getComponent().getClassName());
    Home home = Robolectric.buildActivity(Home.class, next).setup().get();
    TestServer.idle(() -> home.items != null);
    // Two tiles are served but four items appear; the test pins the first two to the served news
    // and live tiles and the fourth to a TwitterCard, leaving the third unchecked.
    assertEquals(4, home.items.size());
    assertTrue(home.items.get(0) instanceof NewsItem);
    assertTrue(home.items.get(1) instanceof LiveItem);
    assertTrue(home.items.get(3) instanceof TwitterCard);
  }

  @Test
  public void newerVersionInTheConfigPromptsAnUpdate() throws Exception {
    // Changing the Android version from 1.0 to 2.0 turns the config from one with no update due
    // into one that prompts.
    server = new TestServer(TestServer.CONFIG.replace("\"Android\":\"1.0\"", "\"Android\":\"2.0\""));
    Home home = Robolectric.buildActivity(Home.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog prompt = null;
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      // ProgressDialog extends AlertDialog, so spinners are skipped to find the first real prompt
      // among all shown dialogs.
      if (prompt == null && dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
        prompt = (AlertDialog) dialog;
      }
    }
    prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent chooser = shadowOf(home).getNextStartedActivity();
    // The positive button starts a chooser whose EXTRA_INTENT is the market intent, which must
    // carry the config's android_update_uri.
    Intent market = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("market://details?id=x", market.getDataString());
  }

  @Test
  public void shareDemoButtonStartsAShareIntent() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Relies on the content root's first child being a container whose first child is the share
    // button.
    View root = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    ((ViewGroup) root).getChildAt(0).performClick();
    Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("test twitter 2", share.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("tessting", share.getStringExtra(Intent.EXTRA_SUBJECT));
    // Text and subject are matched exactly, and no hashtag extra may be attached.
    assertTrue(!share.hasExtra("hashtag"));
  }
}
