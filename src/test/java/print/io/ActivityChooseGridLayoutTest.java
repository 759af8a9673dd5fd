/*
 * Tests the grid layout screen against the API server that TestSupport sets up. Each test opens
 * the screen with an intent and waits until either the options grid has an adapter or the
 * try-again dialog shows. It then checks the price text, help, taps and results. An intent either
 * carries a product and variant directly or leaves them out, in which case the screen looks up the
 * host's product id and sku.
 */
package print.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class ActivityChooseGridLayoutTest {

	/**
	 * Product 108 with an empty variant list; beachBag supplies the variant as a separate extra.
	 */
	private static final String BEACH_BAG = "{\"Id\":108,\"ProductVariants\":[]}";

	@Before
	public void setUp() throws Exception {
		TestSupport.setUpHost();
		TestSupport.useApiServer();
	}

	private ActivityChooseGridLayout open(Intent intent) throws InterruptedException {
		final ActivityChooseGridLayout activity = Robolectric.buildActivity(ActivityChooseGridLayout.class, intent).setup().get();
		final GridView grid = activity.findViewById(R.id.gridview_phone_case);
		final View tryAgain = activity.findViewById(R.id.dialog_please_try_again);
		// The wait ends on either outcome, loaded options or a failure, so a failed load does not
		// hang the test.
		TestSupport.idleUntil(() -> grid.getAdapter() != null || tryAgain.getVisibility() == View.VISIBLE);
		return activity;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static Intent beachBag(String sku) {
		// Sets both extras, as a caller passing an already chosen product would; this variant
		// costs 34.99.
		return new Intent().putExtra("product", BEACH_BAG)
				.putExtra("product_variant", "{\"Sku\":\"" + sku + "\",\"PriceInfo\":{\"Price\":34.99}}");
	}

	@Test
	public void startedProductShowsOptionsAndTapOpensNextStep() throws Exception {
		// Goes the full way: PIO.start on a plain host starts PIOActivity, which routes product 90
		// to this screen for a result.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		PIO.setIdAndSku(90, "ShowerCurtain-71x74");
		PIO.start(host, new PIOCallback() {});
		Activity router = Robolectric.buildActivity(PIOActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
		ActivityChooseGridLayout activity = open(shadowOf(router).getNextStartedActivityForResult().intent);

		GridView grid = activity.findViewById(R.id.gridview_phone_case);
		// The server offers two build options, and the grid shows each one by its name.
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("Two photos", grid.getAdapter().getItem(1).toString());
		// Currency.format writes the price, a space and the code.
		assertEquals("49.99 USD", text(activity, R.id.textview_price));
		assertEquals(activity.getString(R.string.step_1_design), text(activity, R.id.textview_step_2));

		// Taps position 1, the "Two photos" option, which leads to ActivityCaseColorStyle.
		grid.performItemClick(null, 1, 1);
		IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ActivityCaseColorStyle.class.getName(), next.intent.getComponent().getClassName());
		// 48059 is the same request code that PIOActivity uses.
		assertEquals(48059, next.requestCode);
		assertEquals(49.99, next.intent.getDoubleExtra("selected_canvas_price", 0), 0.001);
		assertEquals("USD", next.intent.getStringExtra("selected_canvas_price_currency_code"));
		// The CustomizeProduct JSON for the chosen option, holding its two subimages and its
		// overlay URL.
		JSONObject customize = new JSONObject(next.intent.getStringExtra("customize_product"));
		assertEquals(2, customize.getJSONArray("Subimages").length());
		assertEquals("designs/curtain-overlay.png", customize.getJSONArray("Overlays").getString(0));

		// An OK result from the next step finishes this screen with RESULT_OK as well.
		activity.onActivityResult(48059, Activity.RESULT_OK, null);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void priceInOtherCurrencyIsConvertedAndHelpFitsProduct() throws Exception {
		// The price is in EUR while the screen shows USD, so the screen asks the test server to
		// convert it; the server's answer turns 20.0 into "25.00 USD", shown with two decimals.
		ActivityChooseGridLayout activity = open(beachBag("BeachBag-Standard").putExtra("selected_canvas_price", 20.0)
				.putExtra("selected_canvas_price_currency_code", "EUR"));

		assertEquals("25.00 USD", text(activity, R.id.textview_price));

		activity.onClickHelp(null);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.item_help).getVisibility());
		// The help text depends on the product, here the beach bag strings.
		assertEquals(activity.getString(R.string.beach_bag_title), text(activity, R.id.textview_help_bold));
		assertEquals(activity.getString(R.string.help_product_beach_bag_1_2), text(activity, R.id.textview_help));

		((GridView) activity.findViewById(R.id.gridview_phone_case)).performItemClick(null, 0, 0);
		Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
		// Option 0 goes straight to image upload with black as the selected color.
		assertEquals(ActivityImageUpload.class.getName(), next.getComponent().getClassName());
		assertEquals(Color.BLACK, next.getIntExtra("selected_color", 0));
	}

	@Test
	public void failedLoadShowsTryAgainUntilOk() throws Exception {
		// A sku the test server cannot serve makes the load fail, so the try-again dialog shows.
		ActivityChooseGridLayout activity = open(beachBag("NoSuchSku"));
		View tryAgain = activity.findViewById(R.id.dialog_please_try_again);
		assertEquals(View.VISIBLE, tryAgain.getVisibility());

		activity.onClickOk(null);
		assertEquals(View.GONE, tryAgain.getVisibility());

		// products load, but none has the sku that the host set
		PIO.setIdAndSku(108, "NoSuchSku");
		// Without a "product" extra, loadProducts finds product 108 but no variant with sku
		// "NoSuchSku". No extras are added, so the callback gets false.
		activity = open(new Intent());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.dialog_please_try_again).getVisibility());
	}

}
