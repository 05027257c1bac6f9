/*
 * Exercises the purchase screen and the entitlements that purchases grant, under Robolectric
 * against a local TestServer. Every test must build its TestServer first, either directly or
 * through purchased, because the shared stop method dereferences the field. Purchases are recorded
 * with BillingController.recordTransaction, then the application's onCreate is rerun. The button
 * states of InAppPurchasing are compared as a seven-letter string whose positions follow BUTTONS.
 */
package com.renvifen.icc;

import static com.renvifen.icc.StandingsStatsTest.json;
import static com.renvifen.icc.TipsPollsTest.firstRow;
import static com.renvifen.icc.TipsPollsTest.message;
import static com.renvifen.icc.TipsPollsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.renvifen.icc.ui.Audio;
import com.renvifen.icc.ui.InAppPurchasing;
import com.renvifen.icc.ui.PreferencesScreen;
import com.renvifen.icc.ui.Shop;
import com.renvifen.icc.ui.TipsMenu;
import com.renvifen.icc.ui.VideoPlayer;
import com.renvifen.icc.util.NotificationFilter;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.model.Transaction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
  /**
   * Order matters: buttons emits one letter per entry in this order, so expected strings read left
   * to right as all, video, audio, hawkeye, alerts, ads, tips.
   */
  private static final int[] BUTTONS = {R.id.unlock_all, R.id.unlock_video, R.id.unlock_audio,
      R.id.unlock_hawkeye, R.id.unlock_alerts, R.id.unlock_ads, R.id.unlock_tips};
  private final ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
  private TestServer server;

  @After
  public void stop() {
    server.stop();
  }

  /** Records the store's purchases, then starts the app again, as it starts after a purchase. */
  private void purchased(String... products) throws Exception {
    // The server is created before the transactions so the test owns the server that stop shuts
    // down; each product gets the package prefix, so "video" becomes com.renvifen.icc.video.
    server = new TestServer();
    for (String product : products) {
      BillingController.recordTransaction(app,
          new Transaction("com.renvifen.icc." + product, Transaction.PurchaseState.PURCHASED));
    }
    // After onCreate runs again, the wait blocks until a config has been fetched, for about ten
    // seconds at most.
    app.onCreate();
    TestServer.idle(() -> app.getDataManager().getAppConfig() != null);
  }

  /** Each button as "V" (visible and enabled), "L" (visible and locked) or "-" (gone). */
  private static String buttons(Activity purchasing) {
    StringBuilder b = new StringBuilder();
    for (int id : BUTTONS) {
      View button = purchasing.findViewById(id);
      // A button that is not VISIBLE gives "-" whatever its enabled state; only a visible one is
      // split into V or L by isEnabled.
      b.append(button.getVisibility() != View.VISIBLE ? "-" : button.isEnabled() ? "V" : "L");
    }
    return b.toString();
  }

  @Test
  public void shopOpensConfiguredButtonsAndPurchaseFails() throws Exception {
    // Only the hawkeye product is switched off, so the fourth letter of the expected string is "-"
    // and the other six stay "V".
    server = new TestServer(TestServer.CONFIG.replace("\"hawkeye\",\"enabled\":true", "\"hawkeye\",\"enabled\":false"));
    Shop shop = Robolectric.buildActivity(Shop.class).setup().get();
    shop.findViewById(R.id.shop).performClick();
    InAppPurchasing purchasing = next(shop, InAppPurchasing.class);
    assertEquals("VVV-VVV", buttons(purchasing));
    // The not-supported message appears as soon as the screen opens; the dialog is kept to check
    // later that it is no longer showing.
    assertEquals("In-app purchases are not supported on this device.|", message());
    Dialog notSupported = ShadowDialog.getLatestDialog();

    // A purchase attempt fails without granting the video entitlement, and all seven buttons keep
    // their states.
    purchasing.findViewById(R.id.unlock_video).performClick();
    assertEquals("The purchase failed.|", message());
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
    assertFalse(notSupported.isShowing());
    assertFalse(app.getDataManager().getEntitlements().getVideo());
    assertEquals("VVV-VVV", buttons(purchasing));
    // the banner shows for a user without the ad-free entitlement
    TipsMenu tips = Robolectric.buildActivity(TipsMenu.class).setup().get();
    assertEquals(View.VISIBLE, tips.findViewById(R.id.adView).getVisibility());
  }

  @Test
  public void purchasedItemsAreLockedAndBannerHides() throws Exception {
    purchased("adfree", "audiocom");
    InAppPurchasing purchasing = Robolectric.buildActivity(InAppPurchasing.class).setup().get();
    // Positions three and six, audio and ads, read L for the two recorded products; every other
    // button stays enabled.
    assertEquals("VVLVVLV", buttons(purchasing));

    // the audio gate lets the premium interview play, and the banner is gone
    server.serve("audio", json("{'response':[{'id':'1','obj_type':'interview','title':'Talk',"
        + "'audio':'https://scores-api.example/a.mp3','thumbnail':'','premium':true}]}"));
    Audio audio = Robolectric.buildActivity(Audio.class).setup().get();
    // Clicking the premium row starts VideoPlayer, which shows the audio purchase passes the
    // premium gate.
    firstRow(audio).findViewById(R.id.layout_panel).performClick();
    assertEquals(VideoPlayer.class.getName(), shadowOf(audio).getNextStartedActivity().getComponent().getClassName());
    assertEquals(View.GONE, audio.findViewById(R.id.adView).getVisibility());
  }

  @Test
  public void settingMarksOwnedPremiumButUnlocksNothing() throws Exception {
    // With only video owned and no setting touched, video notifications are off while audio ones
    // are on.
    purchased("video");
    assertFalse(NotificationFilter.shouldNotify(true, "Video", app));
    assertTrue(NotificationFilter.shouldNotify(true, "Audio", app));

    PreferencesScreen screen = Robolectric.buildActivity(PreferencesScreen.class).setup().get();
    ListView list = (ListView) screen.findViewById(android.R.id.list);
    // Clicks the first two preference rows, passing each row's view and its index as both position
    // and id.
    for (int i = 0; i < 2; i++) {
      list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }
    // After the clicks video notifies and is not locked, audio stays locked, and a false first
    // argument still suppresses video.
    assertTrue(NotificationFilter.shouldNotify(true, "Video", app));
    assertFalse(NotificationFilter.isLocked(true, "Video", app));
    assertTrue(NotificationFilter.isLocked(true, "Audio", app));
    assertFalse(NotificationFilter.shouldNotify(false, "Video", app));
  }
}
