/*
 * Walks the gallery from the album list to the album grid to a single picture. Image loads read
 * PNG files written into the TestServer's directory. start writes three full images 5, 6 and 7
 * pixels wide and three 2-pixel thumbnails, then serves album 7 listing them. The width of the
 * loaded full image therefore tells which picture is on screen. The single-picture test swipes
 * both ways, checks that swiping stops at either end, then shares and closes.
 */
package com.renvifen.icc;

import static com.renvifen.icc.StandingsStatsTest.json;
import static com.renvifen.icc.StandingsStatsTest.text;
import static com.renvifen.icc.TipsPollsTest.firstRow;
import static com.renvifen.icc.TipsPollsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.renvifen.icc.ui.Gallery;
import com.renvifen.icc.ui.GalleryExpanded;
import com.renvifen.icc.ui.OneGallery;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
  private static final String ALBUM = "7";
  private TestServer server;

  @Before
  public void start() throws Exception {
    server = new TestServer();
    String pictures = "";
    for (int i = 1; i <= 3; i++) {
      // full image i+4 pixels wide, thumbnail 2
      png("img/full" + i + ".png", i + 4);
      png("img/thumb" + i + ".png", 2);
      // Ids run 1 to 3 in loop order, and each caption carries its index, so Caption 2 belongs to
      // the 6-pixel image.
      pictures += (i > 1 ? "," : "") + "{'id':'" + i + "','image':'https://scores-api.example/img/full" + i
          + ".png','thumbnail':'https://scores-api.example/img/thumb" + i + ".png','caption':'Caption " + i + "'}";
    }
    server.serve("gallery/7", json("{'response':[" + pictures + "]}"));
  }

  @After
  public void stop() {
    server.stop();
  }

  /**
   * Writes a width-by-3 RGB PNG. It creates the img directory first so that ImageIO.write has a
   * parent to write into.
   */
  private void png(String path, int width) throws Exception {
    File file = new File(server.dir, path);
    file.getParentFile().mkdirs();
    ImageIO.write(new BufferedImage(width, 3, BufferedImage.TYPE_INT_RGB), "png", file);
  }

  @Test
  public void albumListOpensTheAlbumsPictures() throws Exception {
    // Only the first album id, 7, has its picture list served in start. The second album just
    // fills the second tile of the same row.
    server.serve("gallery", json("{'response':[{'id':'" + ALBUM + "','title':'Final','thumbnail':'',"
        + "'caption':''},{'id':'x','title':'Semis','thumbnail':'','caption':''}]}"));
    Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();
    View row = firstRow(gallery);
    assertEquals("Final|Semis|", text(row));

    // findViewById returns the first matching panel in the row, which is the first tile's, so
    // album 7 opens.
    row.findViewById(R.id.layout_panel).performClick();
    GalleryExpanded album = next(gallery, GalleryExpanded.class);
    firstRow(album);
    // three pictures in two rows
    assertEquals(2, ((ListView) album.findViewById(R.id.list_flights)).getAdapter().getCount());
  }

  /** The caption OneGallery shows once the full image of the current picture is in. */
  private static String shown(OneGallery one, int width) {
    ImageView image = (ImageView) one.findViewById(R.id.image_gallery_expanded);
    // Any drawable would not do: only the bitmap width tells which full image has arrived. Widths
    // 5, 6 and 7 mean pictures 1, 2 and 3.
    TestServer.idle(() -> image.getDrawable() instanceof BitmapDrawable
        && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == width);
    return text(one.findViewById(R.id.caption));
  }

  /** A horizontal drag across the picture, below the action bar. */
  private static void swipe(OneGallery one, float fromX, float toX) {
    // A down event at fromX and an up event at toX 10 ms later, both at y 200, with no move events
    // between them.
    one.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 200, 0));
    one.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 200, 0));
  }

  @Test
  public void onePictureSwipesToItsNeighboursAndShares() throws Exception {
    // Starting the album screen directly with mediaurl 7 skips the album list. It fetches the
    // gallery/7 response served in start.
    Intent intent = new Intent().putExtra("mediaurl", ALBUM);
    GalleryExpanded album = Robolectric.buildActivity(GalleryExpanded.class, intent).setup().get();
    // the second picture
    ((ViewGroup) firstRow(album)).getChildAt(1).performClick();
    OneGallery one = next(album, OneGallery.class);
    // Picture 2's full image is 6 pixels wide.
    assertEquals("Caption 2|", shown(one, 6));

    // A right-to-left drag moves on to picture 3. A second one leaves the last picture in place.
    swipe(one, 200, 20);
    assertEquals("Caption 3|", shown(one, 7));
    swipe(one, 200, 20);
    assertEquals("Caption 3|", shown(one, 7));
    // Three left-to-right drags from picture 3 pass picture 2 and stop at picture 1. The third
    // drag shows that the first picture is a bound too.
    swipe(one, 20, 200);
    swipe(one, 20, 200);
    swipe(one, 20, 200);
    assertEquals("Caption 1|", shown(one, 5));

    // Sharing starts a chooser wrapping an ACTION_SEND intent. Its text is the current full image
    // URL and its hashtag extra is the caption.
    one.findViewById(R.id.share_button).performClick();
    Intent chooser = shadowOf(one).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("https://scores-api.example/img/full1.png", send.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("Caption 1", send.getStringExtra("hashtag"));

    one.findViewById(R.id.btn_close).performClick();
    assertTrue(one.isFinishing());
  }
}
