package print.io.beans;

import org.json.JSONException;
import org.json.JSONObject;

import print.io.PIO;

public class Country {

	private final String code;

	private Country(String code) {
		this.code = code;
	}

	/**
	 * Reads a stored {"Code": ...} object; an empty or unreadable one gives the country set in PIO.
	 */
	public static Country fromJsonString(String json) {
		try {
			return new Country(new JSONObject(json).getString("Code"));
		} catch (JSONException e) {
			return new Country(PIO.getCountryCode());
		}
	}

}
