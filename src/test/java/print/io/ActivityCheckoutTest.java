/*
 * Drives the checkout screen under Robolectric. After TestSupport sets up the host and a payment
 * encryption key is set, each test builds a fresh resumed screen. The tests check what its buttons
 * start, how the same-as-shipping checkbox toggles the address layout and how back closes an open
 * coming-soon panel before finishing.
 */
package print.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCheckoutTest {

	private ActivityCheckout activity;

	@Before
	public void setUp() {
		TestSupport.setUpHost();
		PIO.setBraintreeEncryptionKey("public-key");
		// setup() runs create, start and resume, so the screen starts in its active state.
		activity = Robolectric.buildActivity(ActivityCheckout.class).setup().get();
	}

	@Test
	public void checkoutButtonsOpenFeaturedProductsAndCart() {
		activity.onClickFeatureProducts(null);
		// getNextStartedActivity pops started intents in order, so each assert sees the intent
		// from the click just made.
		assertEquals(ActivityFeaturedProducts.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.onClickShoppingCart(null);
		assertEquals(ActivityShoppingCart.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sameAsShippingShowsAndHidesAddress() {
		View address = activity.findViewById(R.id.layout_same_as_shipping_address);
		CheckBox sameAs = activity.findViewById(R.id.checkbox_same_as);
		sameAs.setChecked(true);
		assertEquals(View.VISIBLE, address.getVisibility());
		sameAs.setChecked(false);
		assertEquals(View.GONE, address.getVisibility());
	}

	@Test
	public void backClosesComingSoonFirst() {
		View comingSoon = activity.findViewById(R.id.item_coming_soon);
		comingSoon.setVisibility(View.VISIBLE);
		// While the panel is open, back only hides it; the second back finishes the screen with
		// the slide_out_right exit animation.
		activity.onClickBack(null);
		assertEquals(View.GONE, comingSoon.getVisibility());
		assertFalse(activity.isFinishing());
		activity.onClickBack(null);
		assertTrue(activity.isFinishing());
		assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}

}
