/*
 * Checks the web layer that the redirect button opens. It covers loading the image search into the
 * web view with a loading dialog, importing the open image into the slots, the help steps shown
 * when an import fails, and both ways back to the main page. Each test starts a LocalSite, points
 * the activity's search URL at it and opens the layer with the query "cats". The image to import
 * is whatever URL the web view last loaded, and the import finishes on a background fetch that the
 * test waits for.
 */
package valvotia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvotia.wallpaper.LocalSite.waitUntil;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebLayerTest {
	private LocalSite site;
	private MainActivity activity;

	@Before
	public void start() throws Exception {
		site = new LocalSite();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Only the image-search prefix is redirected; the explore URL is not used in these tests.
		activity.myUrl = site.url("/search?tbm=isch&q=");
	}

	@After
	public void stop() {
		site.close();
	}

	private static Bitmap bitmapOf(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/**
	 * The web layer loads the search prefix plus the text in the search field.
	 */
	private void openWebLayer() {
		activity.searchView.setText("cats");
		activity.redirect.performClick();
	}

	@Test
	public void redirectOpensTheImageSearchWithALoadingDialog() {
		ShadowWebView web = shadowOf(activity.wb);
		// The shadow web view then calls the client's page-load callbacks on each load, which the
		// dialog's dismissal depends on.
		web.performSuccessfulPageLoadClientCallbacks();
		openWebLayer();
		assertEquals(View.VISIBLE, activity.webLayout.getVisibility());
		assertEquals(View.GONE, activity.linearLayoutimages.getVisibility());
		assertEquals(View.GONE, activity.linear.getVisibility());
		assertEquals(View.GONE, activity.searchView.getVisibility());
		assertEquals(site.url("/search?tbm=isch&q=cats"), web.getLastLoadedUrl());
		// The loading dialog is still up right after the click, since the finish callback has not
		// yet run on the main looper.
		assertTrue(activity.progress2.isShowing());

		shadowOf(Looper.getMainLooper()).idle();
		// Idling the main looper runs the page-finished callback, and that closes the dialog.
		assertFalse(activity.progress2.isShowing());
	}

	@Test
	public void importImageTakesTheOpenImageIntoTheFirstSlotsInTurn() {
		openWebLayer();
		ImageView[] turn = { activity.picture1, activity.spicture1, activity.fpicture1, activity.picture1 };
		for (int i = 0; i < turn.length; i++) {
			// Each import uses a different width, 100 to 103, so the wait can tell which image
			// reached the slot.
			int width = 100 + i;
			activity.wb.loadUrl(site.url("/img/" + width + "x30.png"));
			activity.download.performClick();
			ImageView slot = turn[i];
			// The fetch finishes in the background, so the test waits until the slot holds an
			// image of the expected width.
			waitUntil(() -> bitmapOf(slot).getWidth() == width);
			assertSame(bitmapOf(slot), bitmapOf(activity.Displayer));
			assertSame(bitmapOf(slot), bitmapOf(activity.downloadbitmap));
			assertEquals(View.VISIBLE, slot.getVisibility());
			// Each successful import ends with this toast.
			assertEquals("Done! Select your next image!", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void importOfAPageThatIsNoImageShowsTheHelpSteps() {
		// As on a phone, bytes that are no image decode to null.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		openWebLayer();
		// The loaded page is HTML, not an image, so decoding its bytes gives null.
		site.page("/page.html", "/img/40x30.png");
		activity.wb.loadUrl(site.url("/page.html"));
		activity.download.performClick();
		// A failed import opens the help desk with the picture steps showing, and a toast asking
		// the user to try again.
		waitUntil(() -> activity.help_text.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, activity.helppiclinearLayout.getVisibility());
		assertEquals("Try again\nPlease follow the steps", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anImportThatCannotBeFetchedAfterOneThatWorkedShowsTheHelpSteps() {
		openWebLayer();
		activity.wb.loadUrl(site.url("/img/100x30.png"));
		activity.download.performClick();
		waitUntil(() -> bitmapOf(activity.picture1).getWidth() == 100);
		// This path matches neither the image pattern nor a laid-out page, so the site answers
		// 404.
		activity.wb.loadUrl(site.url("/missing.png"));
		activity.download.performClick();
		waitUntil(() -> activity.help_text.getVisibility() == View.VISIBLE);
		assertEquals("Try again\nPlease follow the steps", ShadowToast.getTextOfLatestToast());
		// The failed import must not place the image that picture1 already holds into spicture1,
		// the next slot in turn.
		assertNotSame(bitmapOf(activity.picture1), bitmapOf(activity.spicture1));
	}

	@Test
	public void returnmeGoesBackToTheMainPage() {
		openWebLayer();
		activity.returnme.performClick();
		assertEquals(View.GONE, activity.webLayout.getVisibility());
		assertEquals(View.VISIBLE, activity.linear.getVisibility());
		assertEquals(View.VISIBLE, activity.linearLayoutimages.getVisibility());
	}

	@Test
	public void backStepsThroughThePagesThenLeavesTheWebLayer() {
		openWebLayer();
		ShadowWebView web = shadowOf(activity.wb);
		// Two history entries, the search page and then an image, give the web view one page to
		// step back to.
		web.pushEntryToHistory(activity.wb.getUrl());
		web.pushEntryToHistory(site.url("/img/40x30.png"));
		activity.onBackPressed();
		assertEquals(site.url("/search?tbm=isch&q=cats"), activity.wb.getUrl());
		assertTrue(activity.progress2.isShowing());
		// The test fires onPageFinished itself, which dismisses the loading dialog that Back
		// opened.
		web.getWebViewClient().onPageFinished(activity.wb, activity.wb.getUrl());
		assertFalse(activity.progress2.isShowing());
		assertEquals(View.VISIBLE, activity.webLayout.getVisibility());

		// With no history left, Back closes the web layer and shows the main page.
		activity.onBackPressed();
		assertEquals(View.GONE, activity.webLayout.getVisibility());
		assertEquals(View.VISIBLE, activity.linear.getVisibility());
		assertEquals(View.VISIBLE, activity.linearLayoutimages.getVisibility());
	}
}
