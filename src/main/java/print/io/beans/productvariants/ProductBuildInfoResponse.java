/*
 * Parses a build info reply. Each entry of the required "Options" array becomes a
 * ProductBuildOption, which parses its own spaces and their build infos, so a bad entry at any
 * level throws from this constructor.
 */
package print.io.beans.productvariants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductBuildInfoResponse {

	private final ArrayList<ProductBuildOption> options = new ArrayList<ProductBuildOption>();

	public ProductBuildInfoResponse(JSONObject json) throws JSONException {
		JSONArray array = json.getJSONArray("Options");
		for (int i = 0; i < array.length(); i++) {
			options.add(new ProductBuildOption(array.getJSONObject(i)));
		}
	}

	public ArrayList<ProductBuildOption> getOptions() {
		return options;
	}

}
