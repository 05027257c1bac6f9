/*
 * Exercises ApiClient and ResponseParser without any screen. It covers the parser's error check
 * and its fallbacks for missing fields, and the client's list, detail and vote requests answered
 * by TestServer. The client is the one ApplicationController hands out, so requests go through the
 * app's own data manager. Callback results land in lists that TestServer.idle polls until the
 * expected number of answers has arrived.
 */
package com.renvifen.icc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.renvifen.icc.api.ApiClient;
import com.renvifen.icc.api.ResponseParser;
import com.renvifen.icc.api.ApiException;
import com.renvifen.icc.callbacks.ActionCallback;
import com.renvifen.icc.callbacks.LoadCallback;
import com.renvifen.icc.callbacks.PromoCallback;
import com.renvifen.icc.model.Promo;
import com.renvifen.icc.ui.model.HeadlinesCard;
import com.renvifen.icc.ui.model.PredictorCard;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
  private TestServer server;
  private ApiClient client;

  @Before
  public void start() throws Exception {
    server = new TestServer();
    client = ((ApplicationController) RuntimeEnvironment.getApplication()).getDataManager();
  }

  @After
  public void stop() {
    server.stop();
  }

  @Test
  public void checkErrorPassesCodeZeroOnly() throws Exception {
    // An error object with no code is accepted, while a code of -3 throws ApiException carrying
    // -3.
    ResponseParser.checkError("{\"error\":{}}");
    try {
      ResponseParser.checkError("{\"error\":{\"code\":-3,\"message\":\"down\"}}");
      fail();
    } catch (ApiException e) {
      assertEquals(-3, e.getCode());
    }
    try {
      // A body with no error object at all fails with JSONException, so even a successful response
      // must carry error.
      ResponseParser.checkError("{\"response\":{}}");
      fail();
    } catch (JSONException e) {
      // the error object is required
    }
  }

  @Test
  public void parserNeedsItsContainersAndFallsBackOnLeaves() throws Exception {
    // An item holding only pubdate still parses. The title falls back to an empty string, the
    // timestamp to 0 (pubdate x is not a number) and the image URL to null.
    HeadlinesCard card = (HeadlinesCard) ResponseParser.parseFeedItems("{\"response\":[{\"pubdate\":\"x\"}]}").get(0);
    assertEquals("", card.getTitle());
    assertEquals(Integer.valueOf(0), card.getTimestamp());
    assertNull(card.getImageUrl());
    for (String bad : new String[] { "{}", "{\"response\":[{}, 1]}" }) {
      try {
        ResponseParser.parseFeedItems(bad);
        fail(bad);
      } catch (JSONException e) {
        // a missing container or one non-object element fails the whole list
      }
    }
  }

  @Test
  public void listAndDetailReachTheirCallbacks() throws Exception {
    server.serve("tips", "{\"response\":[{\"id\":\"7\",\"title\":\"Bowl full\"}]}");
    server.serve("tip/7", "{\"response\":{\"title\":\"Bowl full\",\"caption\":\"Line\",\"content\":\"Length\"}}");
    // Raw List element type, because LoadCallback.onLoaded hands over an untyped List.
    List<List> lists = new CopyOnWriteArrayList<>();
    List<Promo> tips = new CopyOnWriteArrayList<>();
    // Both requests are issued before the wait, so they are in flight together, and the wait ends
    // only when each callback has fired once.
    client.requestTips(new Collect(lists));
    client.requestTip(new PromoCallback() {
      public void onPromo(Promo tip) { tips.add(tip); }
      public void onConnectionError() { }
    }, "7");
    TestServer.idle(() -> lists.size() == 1 && tips.size() == 1);
    // The tips list yields PredictorCard items whose title comes from the list entry with id 7,
    // while the detail comes from tip/7.
    assertEquals("Bowl full", ((PredictorCard) lists.get(0).get(0)).getTitle());
    assertEquals("Bowl full", tips.get(0).getTitle());
  }

  @Test
  public void voteIsCountedAndAnUnknownOptionRefused() throws Exception {
    server.serve("polls", "{\"response\":[{\"id\":\"p1\",\"options\":[{\"id\":\"o1\"}]}]}");
    List<String> answers = new CopyOnWriteArrayList<>();
    ActionCallback callback = new ActionCallback() {
      public void onVoteCounted() { answers.add("counted"); }
      public void onVoteRefused() { answers.add("refused"); }
    };
    // The served poll offers only option o1, so o1 is counted and o9 is refused. Waiting after
    // each vote fixes the order of answers.
    client.submitVote(callback, "p1", "o1");
    TestServer.idle(() -> answers.size() == 1);
    client.submitVote(callback, "p1", "o9");
    TestServer.idle(() -> answers.size() == 2);
    assertEquals(List.of("counted", "refused"), answers);
    // Only the accepted vote reaches the server's tally: one vote for p1 and o1.
    assertEquals(1, server.server.votes("p1", "o1"));
  }

  /**
   * Records each list result, or null on a connection error, so a failed request still adds an
   * entry and ends a count-based wait. Image-load notices are ignored.
   */
  private static final class Collect implements LoadCallback {
    private final List<List> lists;

    Collect(List<List> lists) {
      this.lists = lists;
    }

    public void onLoaded(List items) { lists.add(items); }
    public void onConnectionError() { lists.add(null); }
    public void onImagesLoaded() { }
  }
}
