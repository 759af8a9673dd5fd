package print.io;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import printapi.PrintApiServer;

/**
 * Sets up the host as a device has it, puts PIO back to its defaults between tests and waits for work handed to other threads.
 */
final class TestSupport {

	private static HttpServer server;

	static void setUpHost() {
		// A device installs the app signed; Robolectric's package has no signatures until given.
		Application application = RuntimeEnvironment.getApplication();
		shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).signatures =
				new Signature[] { new Signature("0123456789abcdef") };
		PIO.setRecipeID("recipe-1");
		PIO.setCountryCode("us");
		PIO.setCurrencyCode(null);
		PIO.setProductSkuFromApp(null);
		PIO.setProductIdFromApp(-1);
		PIO.setScreenIdFromApp(-1);
		PIO.setCoastersType(-1);
		PIO.setGoToProductDetails(false);
		PIO.setCountryOnFeaturedProducts(false);
		PIO.setPhotosourcesDisabled(false);
		PIO.setImageUrls(null);
		PIO.setSdkAppearsFromRight(false);
		PIO.setBraintreeEncryptionKey(null);
		PIO.setPioCallback(null);
	}

	/** Starts the print API stand-in once and points PIO at it. */
	static void useApiServer() throws Exception {
		if (server == null) {
			server = PrintApiServer.start(0, PrintApiServer.DATA_FILE);
		}
		PIO.setApiUrl("http://localhost:" + server.getAddress().getPort());
	}

	static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

}
