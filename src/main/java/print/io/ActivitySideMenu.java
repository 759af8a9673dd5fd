package print.io;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

import print.io.beans.Country;
import print.io.beans.Currency;
import print.io.beans.Product;
import print.io.beans.productvariants.ProductVariant;
import print.io.network.RestClient;

/**
 * Base of the library's screens: the state they share and the product loading they need.
 */
public class ActivitySideMenu extends Activity {

	public interface ResultCallback {
		void onResult(boolean succ);
	}

	/**
	 * True between onResume and onPause, so results that arrive later touch no view.
	 */
	protected boolean isActive;
	protected Currency currency;
	protected Country country;
	protected TextView priceTextView;
	protected ArrayList<Product> products;

	@Override
	protected void onResume() {
		super.onResume();
		isActive = true;
	}

	@Override
	protected void onPause() {
		isActive = false;
		super.onPause();
	}

	protected void setPriceText(String price) {
		priceTextView.setText(price);
	}

	protected SharedPreferences getAppPreferences() {
		return getSharedPreferences("print_io", MODE_PRIVATE);
	}

	/**
	 * Query parameters the print API takes with a product build info request.
	 */
	protected String getBuildInfoParameter() {
		return "recipeId=" + PIO.getRecipeID() + "&countryCode=" + PIO.getCountryCode();
	}

	/**
	 * Fetches the products of the recipe and country; an intent without a "product" extra gets
	 * the product and variant that the host application set, with the variant's price. Runs on
	 * the caller's thread.
	 */
	protected void loadProducts(Intent intent, ResultCallback callback) {
		try {
			products = RestClient.getProducts(this);
			if (!intent.hasExtra("product")) {
				for (Product product : products) {
					if (product.getId() != PIO.getProductIdFromApp()) {
						continue;
					}
					for (ProductVariant variant : product.getProductVariants()) {
						if (PIO.getProductSkuFromApp() == null || PIO.getProductSkuFromApp().equals(variant.getSku())) {
							intent.putExtra("product", product.toString());
							intent.putExtra("product_variant", variant.toString());
							intent.putExtra("selected_canvas_price", variant.getPriceInfo().getPrice());
							break;
						}
					}
				}
			}
			callback.onResult(intent.hasExtra("product") && intent.hasExtra("product_variant"));
		} catch (IOException e) {
			e.printStackTrace();
			callback.onResult(false);
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(false);
		}
	}

	public void onClickHelp(View v) {
		findViewById(R.id.item_help).setVisibility(View.VISIBLE);
	}

	public void onClickOk(View v) {
		findViewById(R.id.item_help).setVisibility(View.GONE);
	}

	public void onClickShoppingCart(View v) {
		startActivity(new Intent(this, ActivityShoppingCart.class));
	}

}
