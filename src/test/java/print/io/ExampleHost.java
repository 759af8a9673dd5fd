/*
 * Runs the library end to end on Robolectric and the TestSupport API server. Settings come from
 * system properties with defaults, and a refused start prints the PIOException message and stops.
 * Each started intent is then built into the next screen, so the chain follows whatever the
 * previous screen opened until a screen opens nothing. Only the grid layout screen is acted on, by
 * tapping its first option.
 */
package print.io;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Example host application, not a test: configures PIO from -D properties, calls PIO.start and
 * follows each screen the SDK opens, printing what it shows. See the README for the command.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

	@Test
	public void run() throws Exception {
		TestSupport.setUpHost();
		TestSupport.useApiServer();
		// The defaults recipe-1 and us let the example run with no properties at all.
		PIO.setRecipeID(System.getProperty("pio.recipeId", "recipe-1"));
		PIO.setCountryCode(System.getProperty("pio.countryCode", "us"));
		// Integer.getInteger falls back to -1 when a property is absent or not a number;
		// Boolean.getBoolean is true only for "true", in any case.
		PIO.setIdAndSku(Integer.getInteger("pio.productId", -1), System.getProperty("pio.sku"));
		PIO.setScreenIdFromApp(Integer.getInteger("pio.screen", -1));
		PIO.setPhotosourcesDisabled(Boolean.getBoolean("pio.photoSourcesDisabled"));
		if (System.getProperty("pio.images") != null) {
			// Comma-separated, e.g. -Dpio.images=a.jpg,b.jpg gives two URLs.
			PIO.setImageUrls(System.getProperty("pio.images").split(","));
		}

		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		try {
			PIO.start(host, new PIOCallback() {});
		} catch (PIOException e) {
			System.out.println("start refused: " + e.getMessage());
			return;
		}
		Intent intent = shadowOf(host).getNextStartedActivity();
		while (intent != null) {
			// Loads the component's class by name and checks that it is an Activity before
			// building it.
			Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity screen = Robolectric.buildActivity(next, intent).setup().get();
			System.out.println("screen: " + screen.getClass().getSimpleName());
			if (screen instanceof ActivityChooseGridLayout) {
				showOptionsAndTap(screen);
			}
			// Robolectric lists an activity started for a result among the started ones too
			shadowOf(screen).getNextStartedActivityForResult();
			intent = shadowOf(screen).getNextStartedActivity();
			// A toast is printed only once the chain stops, the point where it can tell why
			// nothing else opened.
			if (intent == null && ShadowToast.getTextOfLatestToast() != null) {
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
	}

	private static void showOptionsAndTap(Activity screen) throws InterruptedException {
		GridView grid = screen.findViewById(R.id.gridview_phone_case);
		View tryAgain = screen.findViewById(R.id.dialog_please_try_again);
		try {
			// idleUntil throws AssertionError when the condition never holds; catching it reports
			// a load that never finishes.
			TestSupport.idleUntil(() -> grid.getAdapter() != null || tryAgain.getVisibility() == View.VISIBLE);
		} catch (AssertionError e) {
			System.out.println("products not loaded: the loading dialog stays up");
			return;
		}
		if (tryAgain.getVisibility() == View.VISIBLE) {
			System.out.println("loading failed: the try-again dialog is shown");
			return;
		}
		ListAdapter options = grid.getAdapter();
		String[] names = new String[options.getCount()];
		for (int i = 0; i < names.length; i++) {
			// Each item's toString is the build option's name.
			names[i] = options.getItem(i).toString();
		}
		System.out.println("price: " + ((TextView) screen.findViewById(R.id.textview_price)).getText());
		System.out.println("options: " + Arrays.toString(names));
		System.out.println("tapping: " + names[0]);
		// Position 0 with id 0 picks the first option; the screen it starts is the next link in
		// the chain.
		grid.performItemClick(null, 0, 0);
	}

}
