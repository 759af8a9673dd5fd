package print.io.beans;

import org.json.JSONException;
import org.json.JSONObject;

import print.io.PIO;

public class Currency {

	private final String code;

	private Currency(String code) {
		this.code = code;
	}

	/**
	 * Reads a stored {"Code": ...} object; an empty or unreadable one gives the currency set in
	 * PIO, or USD.
	 */
	public static Currency fromJsonString(String json) {
		try {
			return new Currency(new JSONObject(json).getString("Code"));
		} catch (JSONException e) {
			return new Currency(PIO.getCurrencyCode() != null ? PIO.getCurrencyCode() : "USD");
		}
	}

	public String getCode() {
		return code;
	}

	public String format(String price) {
		return price + " " + code;
	}

}
