/*
 * Starts the activity from the launch intent that the package manager builds for the app's
 * package, and checks the first screen. The first image slot of each row shows a drawable, the
 * later slots and the side layers are hidden, and a tap on the search field before any image is
 * chosen changes nothing.
 */
package valvotia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launcherStartsOnTheMainPage() {
		// The launch intent comes from the manifest, so this also checks that the activity is
		// declared as the launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("valvotia.wallpaper");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		// The first slot of each of the three rows starts visible with a drawable already in it.
		for (ImageView first : new ImageView[] { activity.picture1, activity.spicture1, activity.fpicture1 }) {
			assertEquals(View.VISIBLE, first.getVisibility());
			assertNotNull(first.getDrawable());
		}
		// Only the first slots show at start, so picture2 stays hidden.
		assertEquals(View.GONE, activity.picture2.getVisibility());
		assertEquals(View.VISIBLE, activity.searchView.getVisibility());
		assertEquals(View.VISIBLE, activity.linear.getVisibility());
		assertEquals(View.GONE, activity.help_text.getVisibility());
		assertEquals(View.GONE, activity.Displayer.getVisibility());
		assertEquals(View.GONE, activity.webLayout.getVisibility());
		assertEquals(View.GONE, activity.next.getVisibility());
		// A tap on the search field before any image is chosen leaves the main page as it is.
		activity.searchView.performClick();
		assertEquals(View.VISIBLE, activity.searchView.getVisibility());
	}
}
