/*
 * Wraps one product's JSON and parses its required "ProductVariants" array into variants up front,
 * so a single unreadable variant makes the whole product throw JSONException.
 */
package print.io.beans;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import print.io.beans.productvariants.ProductVariant;

public class Product {

	private final JSONObject json;
	private final ArrayList<ProductVariant> productVariants = new ArrayList<ProductVariant>();

	public Product(JSONObject json) throws JSONException {
		this.json = json;
		JSONArray variants = json.getJSONArray("ProductVariants");
		for (int i = 0; i < variants.length(); i++) {
			productVariants.add(new ProductVariant(variants.getJSONObject(i)));
		}
	}

	public int getId() {
		// optInt gives 0 when "Id" is missing or not a number.
		return json.optInt("Id");
	}

	public ArrayList<ProductVariant> getProductVariants() {
		return productVariants;
	}

	/**
	 * The product's JSON, as screens hand it on to each other.
	 */
	@Override
	public String toString() {
		return json.toString();
	}

}
