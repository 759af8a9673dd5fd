/*
 * Holds the converted price from a currency conversion reply; a reply without a numeric "Price"
 * throws JSONException.
 */
package print.io.beans;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvertedCurrency {

	private final double price;

	public ConvertedCurrency(JSONObject json) throws JSONException {
		price = json.getDouble("Price");
	}

	public double getPrice() {
		return price;
	}

}
