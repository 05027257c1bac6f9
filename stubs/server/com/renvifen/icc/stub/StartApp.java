/*
 * The README's start command (not part of the app): Robolectric is the app's host here. It starts
 * the API stand-in server on a copy of stubs/data, launches SplashScreen as a user would, lets the
 * splash delay pass and prints what Home shows; then opens com.selbedex.MainActivity, prints its
 * button, presses it and prints the share intent that was started. Run it with
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.renvifen.icc.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.ui.Home;
import com.renvifen.icc.ui.SplashScreen;
import com.renvifen.icc.ui.model.Tile;
import com.renvifen.icc.util.HttpFetcher;
import com.selbedex.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android classes on the JVM, and shadowOf exposes the main looper and
 * the intents each activity started.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() throws Exception {
    // The server writes votes.properties into its data folder, so it serves a temporary copy and
    // the stubs/data folder stays unchanged.
    Path data = Files.createTempDirectory("data");
    try (Stream<Path> files = Files.walk(new File("stubs/data").toPath())) {
      for (Path file : (Iterable<Path>) files::iterator) {
        // Each walked path keeps its place relative to stubs/data; the root itself relativizes to
        // an empty path and resolves to the temporary folder.
        Path target = data.resolve(new File("stubs/data").toPath().relativize(file).toString());
        if (Files.isDirectory(file)) {
          Files.createDirectories(target);
        } else {
          Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    // Port 0 takes a free port, which getPort reads back for the host property.
    ApiServer server = new ApiServer(data.toFile()).start(0);
    // The host property is set ahead of the reload and the activities, so requests made after it
    // can reach the local server.
    System.setProperty(HttpFetcher.HOST_PROPERTY, "127.0.0.1:" + server.getPort());
    ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
    app.getDataManager().reload();

    SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
    System.out.println("SplashScreen shown");
    waitFor(() -> app.getDataManager().getAppConfig() != null);
    // Advancing the main looper's clock by 3 seconds runs the splash screen's delayed tasks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    // If the splash screen started no activity, next is null and the run fails on the following
    // line.
    Intent next = shadowOf(splash).getNextStartedActivity();
    System.out.println("after the splash delay: " + next.getComponent().getShortClassName());
    Home home = Robolectric.buildActivity(Home.class, next).setup().get();
    waitFor(() -> home.items != null);
    ListView list = (ListView) home.findViewById(com.renvifen.icc.R.id.list_flights);
    System.out.println("Home shows " + home.items.size() + " tiles in " + list.getCount() + " rows:");
    for (Object item : home.items) {
      System.out.println("  " + item.getClass().getSimpleName() + (item instanceof Tile ? " ("
          + app.getResources().getResourceEntryName(((Tile) item).getImageRes()) + ")" : ""));
    }
    server.stop();

    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    View root = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    // The button is either the content view's root or that root's first child.
    Button button = (Button) (root instanceof Button ? root : ((ViewGroup) root).getChildAt(0));
    System.out.println("MainActivity shows a button: " + button.getText());
    button.performClick();
    Intent chooser = shadowOf(main).getNextStartedActivity();
    // The chooser wraps the share intent in its EXTRA_INTENT extra.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    System.out.println("pressed; started " + chooser.getAction() + " of " + share.getAction() + ":");
    for (String key : share.getExtras().keySet()) {
      System.out.println("  " + key + " = " + share.getExtras().get(key));
    }
  }

  /**
   * Polls at most 1000 times, about 10 seconds plus idle time, and returns without failing if the
   * condition never holds, so the caller's next step fails instead.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      // Idling runs main-looper tasks posted by background threads, and the sleep gives those
      // threads time to finish.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }
}
