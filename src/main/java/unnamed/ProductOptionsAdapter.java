package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import print.io.beans.productvariants.ProductBuildOption;

/**
 * Shows each build option of a product by its name.
 */
public class ProductOptionsAdapter extends ArrayAdapter<ProductBuildOption> {

	public ProductOptionsAdapter(Context context, ArrayList<ProductBuildOption> options) {
		super(context, android.R.layout.simple_list_item_1, options);
	}

}
