/*
 * Checks how PIOActivity routes a start request. A product id leads to a product screen started
 * for a result, the country settings lead to the country or featured products screen, and a screen
 * id or the details flag can take priority. Each test routes through a freshly built PIOActivity
 * after TestSupport sets up the host.
 */
package print.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PIOActivityTest {

	@Before
	public void setUp() {
		TestSupport.setUpHost();
	}

	private ShadowActivity route() {
		return shadowOf(routed());
	}

	private PIOActivity routed() {
		// The "from" extra lets a test check that the router passes the caller's extras on.
		return Robolectric.buildActivity(PIOActivity.class, new Intent().putExtra("from", "host")).setup().get();
	}

	/**
	 * Sets only the product id, then expects one screen started for a result with 48059 and the
	 * router itself finishing.
	 */
	private void assertProductScreen(int productId, Class<?> screen) {
		PIO.setProductIdFromApp(productId);
		PIOActivity activity = routed();
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(screen.getName(), started.intent.getComponent().getClassName());
		assertEquals(48059, started.requestCode);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void routesEachProductToItsScreen() {
		// Table of product id to screen; ids 48 and 67 share the image upload screen.
		assertProductScreen(90, ActivityChooseGridLayout.class);
		assertProductScreen(57, ActivityPhoneCaseGrid.class);
		assertProductScreen(96, ActivityThickPrintGrid.class);
		assertProductScreen(48, ActivityImageUpload.class);
		assertProductScreen(41, ActivityCanvasWrapsGrid.class);
		assertProductScreen(94, ActivityThrowPillowGrid.class);
		assertProductScreen(47, ActivityAcrylicBlocksGrid.class);
		// Coasters need the sku as well: "3" becomes coasters type 3, sent in the
		// product_coasters_type extra.
		PIO.setIdAndSku(67, "3");
		assertProductScreen(67, ActivityImageUpload.class);
		// A router built with no intent still routes from PIO's stored settings.
		assertEquals(3, shadowOf(Robolectric.buildActivity(PIOActivity.class).setup().get()).getNextStartedActivityForResult().intent
				.getIntExtra("product_coasters_type", -1));
	}

	@Test
	public void withoutCountryOpensCountryWithExtras() {
		// With no country at all, the user is sent to pick one, and the original extras go along.
		PIO.setCountryCode(null);
		Intent started = route().getNextStartedActivity();
		assertEquals(ActivityCountry.class.getName(), started.getComponent().getClassName());
		assertEquals("host", started.getStringExtra("from"));
	}

	@Test
	public void countrySkippedSetsUsAndOpensFeaturedProducts() {
		// An empty code counts as skipped: PIO falls back to "us" and, with the country on
		// featured products, opens that screen with the right-side entry animation.
		PIO.setCountryCode("");
		PIO.setCountryOnFeaturedProducts(true);
		PIO.setSdkAppearsFromRight(true);
		ShadowActivity activity = route();
		assertEquals("us", PIO.getCountryCode());
		assertEquals(ActivityFeaturedProducts.class.getName(), activity.getNextStartedActivity().getComponent().getClassName());
		assertEquals(R.anim.slide_in_right, activity.getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void screenIdOpensShoppingCartAndDetailsWinOverProducts() {
		PIO.setProductIdFromApp(90);
		// Screen id 1 wins over the product id that is also set.
		PIO.setScreenIdFromApp(1);
		assertEquals(ActivityShoppingCart.class.getName(), route().getNextStartedActivity().getComponent().getClassName());
		PIO.setScreenIdFromApp(-1);
		// With no screen id, the details flag wins over the product screen for id 90.
		PIO.setGoToProductDetails(true);
		assertEquals(ActivityProductDetails.class.getName(),
				route().getNextStartedActivityForResult().intent.getComponent().getClassName());
	}

	@Test
	public void unknownProductShowsToast() {
		// An unsupported id starts nothing for a result and shows a toast instead.
		PIO.setProductIdFromApp(12345);
		assertNull(route().getNextStartedActivityForResult());
		assertEquals("This product is not supported.", ShadowToast.getTextOfLatestToast());
	}

}
