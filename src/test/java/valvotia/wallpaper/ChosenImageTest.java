/*
 * Checks what happens once a thumbnail is chosen: the full-size viewer and its option buttons,
 * deleting a thumbnail, turning the image, saving it, sharing it and setting it as wallpaper. Each
 * test starts from the same point: a fresh activity with a known 400x300 bitmap on spicture1,
 * already tapped. The assertions then follow that bitmap object, or its file on external storage,
 * through the viewer, the hidden downloadbitmap view, toasts, started intents and the shadow
 * wallpaper manager.
 */
package valvotia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChosenImageTest {
	private MainActivity activity;
	private Bitmap photo;

	@Before
	public void start() {
		// setup() runs the activity through create, start and resume, so its views are inflated
		// and their listeners set before the test touches them.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The 400 by 300 size is unequal on purpose, so the turning test can tell a quarter turn
		// by the swapped sides.
		photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		activity.spicture1.setImageBitmap(photo);
		// Tapping the thumbnail here makes the bitmap the current image for every test below.
		activity.spicture1.performClick();
	}

	/**
	 * Throws ClassCastException if the view holds a drawable other than a BitmapDrawable, and
	 * NullPointerException if it holds none.
	 */
	private static Bitmap bitmapOf(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private void tap(int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void tappingAThumbnailShowsItFullSizeAndOptionsGoesBack() {
		// assertSame checks object identity, so the viewer and downloadbitmap hold the very bitmap
		// that was put on the thumbnail, not a copy of it.
		assertSame(photo, bitmapOf(activity.Displayer));
		assertSame(photo, bitmapOf(activity.downloadbitmap));
		assertEquals(View.VISIBLE, activity.Displayer.getVisibility());
		assertEquals(View.VISIBLE, activity.myoptions.getVisibility());
		assertEquals(View.VISIBLE, activity.options.getVisibility());
		assertEquals(View.GONE, activity.linearLayoutimages.getVisibility());
		assertEquals(View.GONE, activity.linear.getVisibility());

		// The options button hides the viewer and brings back the thumbnail grid and the bar.
		activity.options.performClick();
		assertEquals(View.GONE, activity.Displayer.getVisibility());
		assertEquals(View.GONE, activity.myoptions.getVisibility());
		assertEquals(View.VISIBLE, activity.linearLayoutimages.getVisibility());
		assertEquals(View.VISIBLE, activity.linear.getVisibility());
	}

	@Test
	public void longPressDeletesAThumbnail() {
		// performLongClick returns true only when a long-click listener took the event.
		assertTrue(activity.fpicture1.performLongClick());
		assertNull(bitmapOf(activity.fpicture1));
		assertEquals(View.GONE, activity.fpicture1.getVisibility());
		assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappingTheFullSizeImageTurnsIt() {
		activity.Displayer.performClick();
		// A 400x300 bitmap turned a quarter comes out 300 wide and 400 high, in both the viewer
		// and downloadbitmap.
		for (Bitmap turned : new Bitmap[] { bitmapOf(activity.Displayer), bitmapOf(activity.downloadbitmap) }) {
			assertEquals(300, turned.getWidth());
			assertEquals(400, turned.getHeight());
		}
	}

	@Test
	public void browserSavesTheImageAsPng() {
		tap(R.id.browser);
		// Saved files are found by their name ending, and exactly one must match.
		File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith("ISE.png"));
		assertEquals(1, saved.length);
		Bitmap read = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(400, read.getWidth());
		assertEquals(300, read.getHeight());
		assertEquals("Image downloaded successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gameSharesTheImageAsAJpegFile() {
		tap(R.id.game);
		// A length above zero shows that JPEG bytes were written before the share began.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "temporary_file.jpg").length() > 0);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpeg", share.getType());
		// The shared stream is the plain file URI of that same file on the SD card.
		assertEquals(Uri.parse("file:///sdcard/temporary_file.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void bsetSetsTheImageAsWallpaper() {
		tap(R.id.Bset);
		WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
		// The shadow keeps the bitmap it was given for the system wallpaper, so assertSame proves
		// no copy was made.
		assertSame(photo, shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals("New Wallpaper Is Set", ShadowToast.getTextOfLatestToast());
	}
}
