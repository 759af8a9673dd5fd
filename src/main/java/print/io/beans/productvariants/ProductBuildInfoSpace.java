/*
 * Parses one space of a build option. Each entry of its required "BuildInfos" array becomes a
 * ProductBuildInfo, kept in order; an empty array gives an empty list.
 */
package print.io.beans.productvariants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductBuildInfoSpace {

	private final ArrayList<ProductBuildInfo> productBuildInfos = new ArrayList<ProductBuildInfo>();

	public ProductBuildInfoSpace(JSONObject json) throws JSONException {
		JSONArray array = json.getJSONArray("BuildInfos");
		for (int i = 0; i < array.length(); i++) {
			productBuildInfos.add(new ProductBuildInfo(array.getJSONObject(i)));
		}
	}

	public ArrayList<ProductBuildInfo> getProductBuildInfos() {
		return productBuildInfos;
	}

}
