/*
 * Checks the help desk opened by the floating button, the FAQ buttons and their panels, and the
 * order in which Back closes the screens before it asks to exit. Each test builds a fresh resumed
 * activity and keeps its controller, so the last test can pause, stop and destroy it. Clicks and
 * onBackPressed are called directly. Where the code posts work to the main looper, as the exit
 * dialog's buttons do, the looper is idled before the outcome is asserted.
 */
package valvotia.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class HelpAndBackTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// The controller is kept, not only the activity, so that later lifecycle steps can be
		// driven on the same instance.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void fabTogglesTheHelpDesk() {
		activity.fab.performClick();
		assertEquals(View.VISIBLE, activity.help_text.getVisibility());
		Spanned heading = (Spanned) activity.myText.getText();
		assertTrue(heading.toString().startsWith("HELP DESK"));
		// The range 0 to 9 covers the nine characters of "HELP DESK"; both the size span and the
		// colour span must start and end exactly there.
		for (Object span : new Object[] {
				heading.getSpans(0, 9, RelativeSizeSpan.class)[0],
				heading.getSpans(0, 9, ForegroundColorSpan.class)[0] }) {
			assertEquals(0, heading.getSpanStart(span));
			assertEquals(9, heading.getSpanEnd(span));
		}
		assertEquals(Color.RED, heading.getSpans(0, 9, ForegroundColorSpan.class)[0].getForegroundColor());
		// The help desk opens with every FAQ panel and the picture steps closed.
		assertEquals(View.GONE, activity.FAQ_SET_I.getVisibility());
		assertEquals(View.GONE, activity.helppiclinearLayout.getVisibility());

		// A second tap on the same button hides the help desk again, so the button is a toggle.
		activity.fab.performClick();
		assertEquals(View.GONE, activity.help_text.getVisibility());
	}

	@Test
	public void eachFaqButtonOpensItsOwnExplanationAndClosesTheOthers() {
		activity.fab.performClick();
		// The two arrays match by index: buttons[i] belongs to panels[i].
		View[] buttons = { activity.FAQ_SET_B, activity.FAQ_DOWNLOAD_B, activity.FAQ_GOBACK_B,
				activity.FAQ_IMPORT_B, activity.FAQ_IMPORTIMAGE_B, activity.FAQ_searchgoogle_B,
				activity.adfreeversionB, activity.FAQ_gallerynotshown_B };
		View[] panels = { activity.FAQ_SET_I, activity.FAQ_DOWNLOAD_I, activity.FAQ_GOBACK_I,
				activity.FAQ_IMPORT_I, activity.FAQ_IMPORTIMAGE_T, activity.FAQ_searchgoogle_T,
				activity.adfreeversionT, activity.FAQ_gallerynotshown_T };
		// After each click only panel i may show; comparing whole arrays also catches a panel that
		// was left open by an earlier button.
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].performClick();
			int[] expected = new int[panels.length];
			int[] shown = new int[panels.length];
			for (int j = 0; j < panels.length; j++) {
				expected[j] = j == i ? View.VISIBLE : View.GONE;
				shown[j] = panels[j].getVisibility();
			}
			assertArrayEquals(expected, shown);
		}
		// The last panel is still open after the loop, so a second tap on its button closes it.
		activity.FAQ_gallerynotshown_B.performClick();
		assertEquals(View.GONE, activity.FAQ_gallerynotshown_T.getVisibility());

		// HelpText_B toggles the picture steps: the first tap shows them, the second hides them.
		activity.HelpText_B.performClick();
		assertEquals(View.VISIBLE, activity.helppiclinearLayout.getVisibility());
		activity.HelpText_B.performClick();
		assertEquals(View.GONE, activity.helppiclinearLayout.getVisibility());
	}

	@Test
	public void backClosesHelpThenTheViewerThenTheSearchFieldThenAsksToExit() {
		activity.fab.performClick();
		// The first Back closes the help desk.
		activity.onBackPressed();
		assertEquals(View.GONE, activity.help_text.getVisibility());

		// Tapping picture1 opens the viewer, so the next Back has a viewer to close; closing it
		// also brings back the grid and the search field.
		activity.picture1.performClick();
		activity.onBackPressed();
		assertEquals(View.GONE, activity.Displayer.getVisibility());
		assertEquals(View.VISIBLE, activity.linearLayoutimages.getVisibility());
		assertEquals(View.VISIBLE, activity.searchView.getVisibility());

		// With nothing else open, Back hides the search field before it will ask to exit.
		activity.onBackPressed();
		assertEquals(View.GONE, activity.searchView.getVisibility());

		activity.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You are about to exit!", shadowOf(exit).getTitle().toString());
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The dialog's button work runs on the main looper, so it is idled before finishing is
		// checked; the negative button leaves the activity running.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		// A new Back opens a fresh dialog, and its positive button finishes the activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bsearchShowsTheHiddenSearchField() {
		// On a fresh page a single Back only hides the search field, and Bsearch shows it again.
		activity.onBackPressed();
		assertEquals(View.GONE, activity.searchView.getVisibility());
		activity.Bsearch.performClick();
		assertEquals(View.VISIBLE, activity.searchView.getVisibility());
	}

	@Test
	public void stopBlanksTheWebViewAndDestroyEndsTheProcess() {
		// Pause comes before stop, in lifecycle order, and stopping loads about:blank into the web
		// view.
		controller.pause().stop();
		assertEquals("about:blank", shadowOf(activity.wb).getLastLoadedUrl());
		controller.destroy();
		// The shadow records a kill of the app's own process id when the activity is destroyed.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
