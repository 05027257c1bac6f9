/*
 * Sets up each test's backend: a fresh temporary folder served by an ApiServer on a free port, and
 * the HttpFetcher host system property aimed at it. It also writes a config that the app is made
 * to reload before the constructor returns. serve writes the JSON files the server answers with,
 * and idle pumps the main looper while background fetches finish. The host is a global property,
 * so the app talks to whichever TestServer was constructed last.
 */
package com.renvifen.icc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvifen.icc.stub.ApiServer;
import com.renvifen.icc.util.HttpFetcher;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the API stand-in server on a free port with a fresh data folder, the app pointed at
 * it, and a bounded wait for the app's background fetches.
 */
public final class TestServer {
  /** A config with all seven products enabled, the live text "Live now" and no update due. */
  public static final String CONFIG = "{\"error\":{\"code\":0},\"response\":{\"live\":1,"
      + "\"audio\":\"https://scores-api.example/live/\",\"twitter\":\"https://twitter.example/\","
      + "\"facebook\":\"https://facebook.example/\",\"android_update_uri\":\"market://details?id=x\","
      + "\"version\":{\"Android\":\"1.0\"},\"products\":[{\"key\":\"all\",\"enabled\":true},"
      + "{\"key\":\"audio\",\"enabled\":true},{\"key\":\"video\",\"enabled\":true},"
      + "{\"key\":\"hawkeye\",\"enabled\":true},{\"key\":\"alerts\",\"enabled\":true},"
      + "{\"key\":\"ads\",\"enabled\":true},{\"key\":\"tips\",\"enabled\":true}],"
      + "\"banner\":{\"headline\":\"Live now\",\"options\":[{}]}}}";

  public final File dir;
  public final ApiServer server;

  /** Starts the server, serves CONFIG and waits until the app has fetched it. */
  public TestServer() throws IOException {
    this(CONFIG);
  }

  public TestServer(String config) throws IOException {
    dir = Files.createTempDirectory("api").toFile();
    // Port 0 lets the system choose a free port, read back through getPort for the host property.
    server = new ApiServer(dir).start(0);
    System.setProperty(HttpFetcher.HOST_PROPERTY, "127.0.0.1:" + server.getPort());
    // The config is written before the reload so the fetch it starts can find it; the wait then
    // blocks until getAppConfig is set.
    serve("config", config);
    ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
    app.getDataManager().reload();
    idle(() -> app.getDataManager().getAppConfig() != null);
  }

  /** Serves the JSON for the path, given without slashes (for example "teams/3"). */
  public TestServer serve(String path, String json) throws IOException {
    // A path like teams/3 becomes teams/3.json under dir, with the teams folder created first; an
    // existing file is overwritten, so a test can change an answer midway.
    File file = new File(dir, path + ".json");
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    return this;
  }

  public void stop() {
    server.stop();
  }

  /** Runs the main looper until the condition holds, for ten seconds at most. */
  public static void idle(BooleanSupplier condition) {
    // A thousand rounds with a 10 ms sleep bound the wait to about ten seconds plus looper work; a
    // condition that already holds returns after one idle pass.
    for (int i = 0; i < 1000; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // An interrupt only restores the flag, and the loop keeps polling.
        Thread.currentThread().interrupt();
      }
    }
    fail("condition not reached in time");
  }
}
