/*
 * Checks the three ways an image enters the grid: camera capture, gallery pick and crop. It also
 * checks a device with no crop app and a cancelled result. Each test puts MediaStoreProvider under
 * the media store authority before it builds the activity, starts the import through a button and
 * reads the intent the activity started. It then hands the result back with receiveResult and
 * follows the image into a slot, the viewer and downloadbitmap. Files and media store rows are
 * counted afterward.
 */
package valvotia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static valvotia.wallpaper.LocalSite.waitUntil;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {
	private MediaStoreProvider mediaStore;
	private MainActivity activity;

	@Before
	public void start() {
		// The provider is set up before the activity, so every content resolver call that the
		// activity makes to MediaStore lands in this object.
		mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static Bitmap bitmapOf(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private IntentForResult started() {
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	/**
	 * The bitmap travels in the "data" extra, which is where the camera and crop results are read
	 * from here.
	 */
	private static Intent withData(Bitmap bitmap) {
		return new Intent().putExtra("data", bitmap);
	}

	/**
	 * One helper checks all four places: the slot shows and holds the bitmap, and the viewer and
	 * downloadbitmap hold that same object.
	 */
	private void assertCurrentAndShownIn(ImageView slot, Bitmap bitmap) {
		assertSame(bitmap, bitmapOf(slot));
		assertEquals(View.VISIBLE, slot.getVisibility());
		assertSame(bitmap, bitmapOf(activity.Displayer));
		assertSame(bitmap, bitmapOf(activity.downloadbitmap));
	}

	@Test
	public void cameraPhotoIsSavedAndPlacedInTheFirstFreeSlot() {
		activity.Bimportcamera.performClick();
		IntentForResult request = started();
		assertEquals("android.media.action.IMAGE_CAPTURE", request.intent.getAction());
		// Camera requests use request code 0 and gallery requests code 1; the result must go back
		// under the same intent.
		assertEquals(0, request.requestCode);

		Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, withData(photo));
		// picture1 keeps its drawable through the clearing, so the first free slot is picture2.
		assertCurrentAndShownIn(activity.picture2, photo);
		// Only one JPEG may exist on external storage afterward, so the captured photo is saved
		// once.
		assertEquals(1, Environment.getExternalStorageDirectory().list((dir, name) -> name.endsWith(".jpg")).length);
	}

	@Test
	public void galleryPickIsDecodedAtAPowerOfTwoSampleSize() throws Exception {
		activity.Bimportgalery.performClick();
		IntentForResult request = started();
		assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
		Intent pick = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(1, request.requestCode);

		File photo = new File(activity.getCacheDir(), "photo.png");
		// The picked file is a real 1600x1200 PNG, and the inserted row names its path in the
		// _data column.
		Files.write(photo.toPath(), LocalSite.png(1600, 1200));
		ContentValues row = new ContentValues();
		row.put(MediaColumns.DATA, photo.getPath());
		// The URI the provider returns carries the row id that the activity will query back.
		Uri picked = mediaStore.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));

		Bitmap decoded = bitmapOf(activity.picture2);
		// 1600 / 400 = 4 and 1200 / 300 = 4, so the gallery image was decoded at an inSampleSize
		// of 4, a power of two.
		assertEquals(400, decoded.getWidth());
		assertEquals(300, decoded.getHeight());
		assertCurrentAndShownIn(activity.picture2, decoded);
	}

	@Test
	public void cropResultsGoToTheFirstSlotsInTurn() {
		activity.picture1.performClick();
		// Crops fill picture1, spicture1 and fpicture1 in turn and then wrap back to picture1, so
		// the fourth crop shows the cycle restarting.
		ImageView[] turn = { activity.picture1, activity.spicture1, activity.fpicture1, activity.picture1 };
		for (ImageView slot : turn) {
			activity.findViewById(R.id.email).performClick();
			IntentForResult request = started();
			assertEquals("com.android.camera.action.CROP", request.intent.getAction());
			assertEquals(activity.PIC_CROP, request.requestCode);
			// The crop request points at a media store URI, so the image had to be inserted into
			// the provider before cropping began.
			assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getAuthority(),
					request.intent.getData().getAuthority());

			Bitmap cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
			shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, withData(cropped));
			// The cropped bitmap reaches the views only after main-looper work, so the test runs
			// the looper until downloadbitmap holds it.
			waitUntil(() -> bitmapOf(activity.downloadbitmap) == cropped);
			assertCurrentAndShownIn(slot, cropped);
		}
		// Each crop first adds the current image to the media store.
		assertEquals(4, mediaStore.rows.size());
	}

	@Test
	public void cropWithoutACropAppOnlyToasts() {
		// With activity checking on, an intent that no installed activity resolves throws
		// ActivityNotFoundException, which is how a device without a crop app is imitated.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.picture1.performClick();
		activity.findViewById(R.id.email).performClick();
		assertEquals("Whoops - Your device doesn't support the crop action!",
				ShadowToast.getTextOfLatestToast());
		// No activity was recorded as started, so the only outcome is the toast.
		assertNull(started());
	}

	@Test
	public void aCancelledResultChangesNothing() {
		activity.Bimportcamera.performClick();
		// A cancelled result carries no data intent, and picture2 and the viewer must stay as they
		// were.
		shadowOf(activity).receiveResult(started().intent, Activity.RESULT_CANCELED, null);
		assertEquals(View.GONE, activity.picture2.getVisibility());
		assertNull(activity.Displayer.getDrawable());
	}
}
