/*
 * Keeps a variant's raw JSON for passing between screens, reads its price once when built and
 * reads the sku only on demand.
 */
package print.io.beans.productvariants;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductVariant {

	public static class PriceInfo {

		private final double price;

		private PriceInfo(double price) {
			this.price = price;
		}

		public double getPrice() {
			return price;
		}
	}

	private final JSONObject json;
	private final PriceInfo priceInfo;

	public ProductVariant(JSONObject json) throws JSONException {
		this.json = json;
		// A variant without "PriceInfo.Price" throws here, which makes its enclosing Product fail
		// too.
		priceInfo = new PriceInfo(json.getJSONObject("PriceInfo").getDouble("Price"));
	}

	public String getSku() {
		// optString gives "" when "Sku" is missing.
		return json.optString("Sku");
	}

	public PriceInfo getPriceInfo() {
		return priceInfo;
	}

	/**
	 * The variant's JSON, as screens hand it on to each other.
	 */
	@Override
	public String toString() {
		return json.toString();
	}

}
