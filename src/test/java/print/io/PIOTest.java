/*
 * Tests PIO's static settings and entry point on Robolectric. They cover how the product id and
 * sku are stored, including the coasters case, what start checks before it starts PIOActivity,
 * Parse setup, date formatting and font caching. TestSupport prepares the host before each test,
 * and a plain resumed activity acts as the host screen.
 */
package print.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;

import com.parse.ParseInstallation;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PIOTest {

	/**
	 * An empty callback is enough, since the tests only check that PIO keeps this exact object.
	 */
	private final PIOCallback callback = new PIOCallback() {};
	private Application application;
	/** The host application's screen that starts the library. */
	private Activity host;

	@Before
	public void setUp() {
		TestSupport.setUpHost();
		application = RuntimeEnvironment.getApplication();
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void configureStoresSkuOrCoastersType() {
		// The coasters and choose-grid-layout ids are the constants that routing relies on.
		assertEquals(67, PublicConstants.ProductCodes.coastersProductId);
		assertEquals(90, PublicConstants.ProductCodes.chooseGridLayoutProductId);

		PIO.setIdAndSku(90, "ShowerCurtain-71x74");
		assertEquals(90, PIO.getProductIdFromApp());
		assertEquals("ShowerCurtain-71x74", PIO.getProductSkuFromApp());
		// once a sku is set, a product id from the app is ignored
		PIO.setProductIdFromApp(47);
		assertEquals(90, PIO.getProductIdFromApp());

		// The sku is cleared first; for coasters the sku text is parsed as a type and not stored,
		// e.g. "2" gives type 2.
		PIO.setProductSkuFromApp(null);
		PIO.setIdAndSku(67, "2");
		assertEquals(2, PIO.getCoastersType());
		assertNull(PIO.getProductSkuFromApp());
		// A named type maps too: "round" gives 4.
		PIO.setIdAndSku(67, "round");
		assertEquals(4, PIO.getCoastersType());
	}

	@Test
	public void startOpensPIOActivity() throws PIOException {
		// start keeps the callback and starts PIOActivity from the host.
		PIO.start(host, callback);

		assertSame(callback, PIO.getPioCallback());
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(PIOActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void startRefusesBadSettingsAndKeepsNoCallback() {
		// The checks run in order, and each step fixes the previous problem before the next one is
		// hit: no images while photo sources are disabled, then an empty recipe id, then a
		// three-letter country code.
		PIO.setPhotosourcesDisabled(true);
		assertStartRefused("No images, disabled image selection!");
		PIO.setImageUrls(new String[] { "file:///photo.jpg" });
		PIO.setRecipeID("");
		assertStartRefused("Application must set recipe id!");
		PIO.setRecipeID("recipe-1");
		PIO.setCountryCode("usa");
		assertStartRefused("Country code must be 2 letters!");
	}

	private void assertStartRefused(String message) {
		try {
			PIO.start(host, callback);
			fail("start accepted");
		} catch (PIOException e) {
			assertEquals(message, e.getMessage());
		}
		// A refused start keeps no callback and starts nothing.
		assertNull(PIO.getPioCallback());
		assertNull(shadowOf(host).getNextStartedActivity());
	}

	@Test
	public void initializeParseSavesVersionOnInstallation() {
		PIO.setParseApplicationId("app-id");
		PIO.setParseClientKey("client-key");

		// With both Parse keys set, initialization saves version 1 on the current installation.
		PIO.initializeParse(application);

		assertEquals(1, ParseInstallation.getCurrentInstallation().getInt("version"));
	}

	@Test
	public void formatDateGivesMonthAndDayAhead() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, 3);
		// The expected text is today plus 3 days in M/d form, with no leading zeros.
		assertEquals(new SimpleDateFormat("M/d").format(c.getTime()), PIO.formatDate(3));
	}

	@Test
	public void getFontLoadsFromAssetsOnce() throws PIOException {
		PIO.start(host, callback);

		Typeface font = PIO.getFont("fonts/DejaVuSans.ttf");

		assertNotNull(font);
		// The same Typeface object comes back, so the font is loaded from assets once and then
		// reused.
		assertSame(font, PIO.getFont("fonts/DejaVuSans.ttf"));
	}

}
