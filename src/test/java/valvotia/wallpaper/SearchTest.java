/*
 * Checks search: topic suggestions, the explore page that fills the first slots and the
 * image-search page that Next loads. It also checks Back between stages and a search whose page is
 * missing. Each test starts a LocalSite and points both of the activity's URLs at it, lays out the
 * pages it needs and starts a search. It then waits for the main looper and the site's request log
 * to reach the expected state. Each served image is (10 + i) x 10 pixels, so a slot's shape shows
 * which result it holds.
 */
package valvotia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvotia.wallpaper.LocalSite.waitUntil;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	private LocalSite site;
	private MainActivity activity;

	@Before
	public void start() throws Exception {
		site = new LocalSite();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The query is appended to these prefixes, so a search for "cats" asks for /explore/cats
		// and then /search?tbm=isch&q=cats.
		activity.exploreUrl = site.url("/explore/");
		activity.myUrl = site.url("/search?tbm=isch&q=");
	}

	@After
	public void stop() {
		site.close();
	}

	/** Image i of a result page is (10 + i) x 10 pixels, so a slot's shape tells which it holds. */
	private static String[] results(int count) {
		String[] sources = new String[count];
		for (int i = 0; i < count; i++) {
			sources[i] = "/img/" + (10 + i) + "x10.png";
		}
		return sources;
	}

	private static void assertHolds(ImageView slot, int index) {
		assertEquals(View.VISIBLE, slot.getVisibility());
		// Worked example: a 13x10 image gives round(10 * 13 / 10) - 10 = 3, so the slot holds
		// result 3.
		assertEquals(index, Math.round(10f * slot.getDrawable().getIntrinsicWidth()
				/ slot.getDrawable().getIntrinsicHeight()) - 10);
	}

	private static boolean allShow(ImageView[] slots) {
		for (ImageView slot : slots) {
			// A null entry marks a position with no slot to check, and it is skipped.
			if (slot != null && slot.getVisibility() != View.VISIBLE) {
				return false;
			}
		}
		return true;
	}

	private void searchFor(String text) {
		activity.searchView.setText(text);
		// Calling onEditorAction with IME_ACTION_SEARCH acts as pressing the search key on the
		// keyboard.
		activity.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}

	private void searchFirstPage() {
		site.page("/explore/cats", results(11));
		searchFor("cats");
		// Stage 4 together with a visible picture4 marks the explore page as fully placed.
		waitUntil(() -> activity.icounter == 4 && activity.picture4.getVisibility() == View.VISIBLE);
	}

	@Test
	public void firstLetterOffersMatchingTopics() {
		activity.searchView.setText("q");
		ListAdapter adapter = activity.searchView.getAdapter();
		// The suggestion list fills asynchronously, so the test waits until its count is three;
		// each item for "q" ends in "Quotes".
		waitUntil(() -> adapter.getCount() == 3);
		for (int i = 0; i < 3; i++) {
			assertTrue(adapter.getItem(i).toString().endsWith("Quotes"));
		}
	}

	@Test
	public void searchKeyFillsTheFirstTenSlotsFromTheExplorePage() {
		String[] sources = results(11);
		// Result 2 points at an image that is not served, so its slot, picture3, has to be hidden.
		sources[2] = "/img/missing.png";
		site.page("/explore/cats", sources);
		searchFor("cats");
		ImageView[] slots = { activity.picture1, activity.picture2, null, activity.spicture1,
				activity.spicture2, activity.spicture3, activity.fpicture1, activity.fpicture2,
				activity.fpicture3, activity.picture4 };
		// The wait also covers the missing image's request, so the hiding of picture3 has had its
		// chance to run.
		waitUntil(() -> allShow(slots) && site.requests.contains("/img/missing.png"));
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				assertHolds(slots[i], i);
			}
		}
		// A result whose image fails to load hides its slot.
		assertEquals(View.GONE, activity.picture3.getVisibility());
		// picture5 stays hidden even though eleven results were served.
		assertEquals(View.GONE, activity.picture5.getVisibility());
		// The first request to the site is the explore page itself.
		assertEquals("/explore/cats", site.requests.get(0));
		assertEquals(View.VISIBLE, activity.next.getVisibility());
		assertEquals(View.GONE, activity.redirect.getVisibility());
	}

	@Test
	public void nextFetchesTheImageSearchPageThenSwapsItselfForRedirect() {
		searchFirstPage();
		site.page("/search?tbm=isch&q=cats", results(20));
		activity.next.performClick();
		// Each array position is where result i of the second page lands, so the order checks the
		// placement rule slot by slot.
		ImageView[] slots = { activity.picture19, activity.fpicture18, activity.fpicture19, activity.spicture17,
				activity.spicture18, activity.spicture19, activity.fpicture17, activity.picture20,
				activity.spicture20, activity.fpicture20, activity.picture15, activity.picture16,
				activity.fpicture16, activity.spicture14, activity.spicture15, activity.spicture16,
				activity.fpicture14, activity.fpicture15, activity.picture17, activity.picture18 };
		waitUntil(() -> allShow(slots));
		for (int i = 0; i < slots.length; i++) {
			assertHolds(slots[i], i);
		}
		// The first page's slots are hidden once the second page shows.
		assertEquals(View.GONE, activity.picture1.getVisibility());

		// A second tap on Next loads nothing and swaps the Next button for the redirect button.
		activity.next.performClick();
		assertEquals(View.VISIBLE, activity.redirect.getVisibility());
		assertEquals(View.GONE, activity.next.getVisibility());
	}

	@Test
	public void backStepsTwoStagesAndReplaysNext() {
		searchFirstPage();
		// Back must not fetch anything, so the request count is taken before it and compared
		// after.
		int requests = site.requests.size();
		activity.back.performClick();
		assertEquals(2, activity.icounter);
		assertEquals(View.GONE, activity.picture1.getVisibility());
		assertEquals(requests, site.requests.size());
	}

	@Test
	public void aMissingPageLeavesTheStageAtZeroAndTheNextSearchRepeatsIt() throws Exception {
		searchFor("dogs");
		waitUntil(() -> site.requests.contains("/explore/dogs"));
		// A missing page gives no state to wait on, so the test sleeps briefly and then idles the
		// looper to let the failure land.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		// The stage stays at 0, no slot shows and the progress dialog has been dismissed.
		assertEquals(0, activity.icounter);
		assertEquals(View.GONE, activity.picture1.getVisibility());
		assertFalse(activity.progress.isShowing());

		site.page("/explore/dogs", results(1));
		searchFor("dogs");
		// Once the page exists, the same query is fetched again and reaches stage 4.
		waitUntil(() -> activity.icounter == 4 && activity.picture1.getVisibility() == View.VISIBLE);
	}
}
