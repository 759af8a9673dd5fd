/*
 * Parses one build option, which needs a "Name" and a "Spaces" array whose entries become
 * ProductBuildInfoSpace objects, kept in order.
 */
package print.io.beans.productvariants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductBuildOption {

	private final String name;
	private final ArrayList<ProductBuildInfoSpace> productBuildInfoSpaces = new ArrayList<ProductBuildInfoSpace>();

	public ProductBuildOption(JSONObject json) throws JSONException {
		// getString throws JSONException when "Name" is absent, so every option built has a name
		// for the grid.
		name = json.getString("Name");
		JSONArray array = json.getJSONArray("Spaces");
		for (int i = 0; i < array.length(); i++) {
			productBuildInfoSpaces.add(new ProductBuildInfoSpace(array.getJSONObject(i)));
		}
	}

	public ArrayList<ProductBuildInfoSpace> getProductBuildInfoSpaces() {
		return productBuildInfoSpaces;
	}

	/**
	 * The option's name, as the options grid shows it.
	 */
	@Override
	public String toString() {
		return name;
	}

}
