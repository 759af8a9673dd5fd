/*
 * Builds a request path for each of the three API calls, sends it through get and parses the JSON
 * reply into the matching bean. get opens a connection to PIO's API URL followed by the path. It
 * reads the whole body only when the status is below 400 and disconnects whether or not the
 * request fails. Query values taken from PIO or from callers are URL-encoded; the raw parameter
 * string given to getProductBuildInfo is the exception.
 */
package print.io.network;

import android.content.Context;

import ch.boye.httpclientandroidlib.client.ClientProtocolException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import print.io.PIO;
import print.io.beans.ConvertedCurrency;
import print.io.beans.Product;
import print.io.beans.productvariants.ProductBuildInfoResponse;

/**
 * Calls to the print API at PIO.getApiUrl(); an HTTP error status comes back as a
 * ClientProtocolException.
 */
public class RestClient {

	private static JSONObject get(String pathAndQuery) throws IOException, JSONException {
		HttpURLConnection connection = (HttpURLConnection) new URL(PIO.getApiUrl() + pathAndQuery).openConnection();
		try {
			// A status of 400 or more throws before the body is read, e.g. a 404 gives "HTTP 404
			// for /products?...". ClientProtocolException is an IOException, so callers'
			// IOException handlers catch it.
			if (connection.getResponseCode() >= 400) {
				throw new ClientProtocolException("HTTP " + connection.getResponseCode() + " for " + pathAndQuery);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads in 4096-byte chunks until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			// The body must be a JSON object; a top-level array or invalid text throws
			// JSONException.
			return new JSONObject(body.toString("UTF-8"));
		} finally {
			// Runs after a success and after every throw above.
			connection.disconnect();
		}
	}

	private static String encode(String value) throws IOException {
		// String.valueOf turns null into the text "null", so encode never receives null; spaces
		// become "+", e.g. "recipe 1" gives "recipe+1".
		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}

	public static ArrayList<Product> getProducts(Context context) throws IOException, JSONException {
		// Products come from the reply's "Products" array, kept in server order.
		JSONArray array = get("/products?recipeId=" + encode(PIO.getRecipeID()) + "&countryCode=" + encode(PIO.getCountryCode()))
				.getJSONArray("Products");
		ArrayList<Product> products = new ArrayList<Product>();
		for (int i = 0; i < array.length(); i++) {
			products.add(new Product(array.getJSONObject(i)));
		}
		return products;
	}

	public static ProductBuildInfoResponse getProductBuildInfo(String sku, Context context, String parameter)
			throws IOException, JSONException {
		// parameter is appended unencoded, so it must already be a valid query fragment, like the
		// one getBuildInfoParameter returns.
		return new ProductBuildInfoResponse(get("/productbuildinfo?sku=" + encode(sku) + "&" + parameter));
	}

	public static ConvertedCurrency convertCurrency(String from, String to, String price, Context context)
			throws IOException, JSONException {
		// price is sent as the caller's string; the reply's "Price" becomes the ConvertedCurrency.
		return new ConvertedCurrency(get("/convertcurrency?from=" + encode(from) + "&to=" + encode(to) + "&price=" + encode(price)));
	}

}
