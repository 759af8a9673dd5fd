/*
 * Lets the user pick one grid layout option for a product variant and passes the chosen layout to
 * the next step. onResume shows a loading dialog and loads products on a background thread. The
 * handler, which runs on the main thread, dismisses the dialog and, on message what 5, calls
 * loadProductInfo. That method starts a second thread to fetch the build options and the price,
 * and the thread reports back with arg1 3 for success or 4 for failure. Fields such as
 * buildInfoResponse, price and product are written on the worker threads and used on the main
 * thread after the message arrives.
 */
package print.io;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import ch.boye.httpclientandroidlib.client.ClientProtocolException;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import print.io.beans.ConvertedCurrency;
import print.io.beans.Country;
import print.io.beans.Currency;
import print.io.beans.CustomizeProduct;
import print.io.beans.CustomizeProductOverlay;
import print.io.beans.CustomizeProductSubimage;
import print.io.beans.Product;
import print.io.beans.productvariants.ProductBuildInfo;
import print.io.beans.productvariants.ProductBuildInfo.ProductBuildInfoType;
import print.io.beans.productvariants.ProductBuildInfoResponse;
import print.io.beans.productvariants.ProductBuildInfoSpace;
import print.io.beans.productvariants.ProductBuildOption;
import print.io.beans.productvariants.ProductVariant;
import print.io.network.RestClient;

import unnamed.LoadingDialog;
import unnamed.ProductOptionsAdapter;

public class ActivityChooseGridLayout extends ActivitySideMenu
{

	// Fields

	private GridView gridView;
	/**
	 * Hidden until a load fails; the handler shows it on arg1 4 and onClickOk hides it again.
	 */
	private View tryAgainDialog;
	private ProductOptionsAdapter layoutAdapter;
	/**
	 * Set by the worker in loadProductInfo. Its options feed the grid adapter, and option 0
	 * supplies the default design info when a cell is tapped.
	 */
	private ProductBuildInfoResponse buildInfoResponse;
	/**
	 * The price as a string with two decimals, in the currency read from preferences, set by the
	 * worker before it reports success.
	 */
	private String price;
	private ProductVariant productVariant;
	private LoadingDialog loadingDialog;
	private Product product = null;
	private Handler handler;
	private TextView stepText;

	public ActivityChooseGridLayout()
	{
		// A Handler created without a looper binds to the thread that constructs the activity,
		// which is the main thread, so handleMessage can touch views.
		this.handler = new Handler()
		{
			public void handleMessage(Message msg)
			{
				// Messages that arrive while the activity is inactive are dropped, and so is the
				// dialog dismissal they would cause.
				if (!isActive)
					return;
				// The dialog is dismissed on every message, so after what 5 the build-info fetch
				// started by loadProductInfo runs without it showing.
				loadingDialog.dismiss();
				// The two senders use different fields: the product load posts what 5, while
				// result messages carry what 0 and put their code in arg1.
				if (msg.what == 5)
				{
					// Products are ready, load the product info
					ActivityChooseGridLayout.this.loadProductInfo();
				}
				else switch (msg.arg1)
				{
					case 3:
						setPriceText(currency.format(price));
						// The adapter is built from the fetched options, so grid position pos
						// matches getOptions().get(pos) in the click listener.
						layoutAdapter = new ProductOptionsAdapter(ActivityChooseGridLayout.this, buildInfoResponse.getOptions());
						gridView.setAdapter(layoutAdapter);
						break;
					case 4:
						tryAgainDialog.setVisibility(View.VISIBLE);
						break;
				}
			};
		};
	}

	@Override
	public void onBackPressed()
	{
		if (findViewById(R.id.item_coming_soon).getVisibility() == View.VISIBLE)
			findViewById(R.id.item_coming_soon).setVisibility(View.GONE);
		else
		{
			super.onBackPressed();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	protected void loadProductInfo()
	{

		// A parse failure is only logged. product keeps its earlier value, which is null on the
		// first call, and the step label is then left as the layout set it.
		String productJson = getIntent().getStringExtra("product");
		try
		{
			product = new Product(new JSONObject(productJson));
		}
		catch (JSONException e1)
		{
			e1.printStackTrace();
		}
		// The product ids map to three step labels, and any other id keeps the current text.
		if (product != null)
			if (product.getId() == PublicConstants.ProductCodes.canvasWrapsProductId
					|| product.getId() == 42
					|| product.getId() == PublicConstants.ProductCodes.canvasWrapsVariantProductId)
				stepText.setText(R.string.step_3_acrylic);
			else if (product.getId() == PublicConstants.ProductCodes.chooseGridLayoutProductId
					|| product.getId() == PublicConstants.ProductCodes.chooseGridLayoutVariantProductId
					|| product.getId() == 62)
				stepText.setText(R.string.step_1_design);
			else if (product.getId() == PublicConstants.ProductCodes.throwPillowGridProductId
					|| product.getId() == 47)
				stepText.setText(R.string.step_2);

		String productVariantJson = getIntent().getStringExtra("product_variant");
		try
		{
			productVariant = new ProductVariant(new JSONObject(productVariantJson));
		}
		catch (JSONException e1)
		{
			e1.printStackTrace();
		}

		// Currency and country are read from preferences before the worker starts, because the
		// price branch compares against currency.getCode().
		currency = Currency.fromJsonString(getAppPreferences().getString("currency", ""));
		country = Country.fromJsonString(getAppPreferences().getString("country", ""));

		new Thread()
		{

			@Override
			public void run()
			{
				Message msg = new Message();
				msg.arg1 = 4; // Default to fail.
				try
				{
					String productJson = getIntent().getStringExtra("product");
					product = new Product(new JSONObject(productJson));
					buildInfoResponse = RestClient.getProductBuildInfo(productVariant.getSku(), ActivityChooseGridLayout.this, getBuildInfoParameter());

					try
					{
						product = new Product(new JSONObject(productJson));
						// The parsed product is replaced by the entry in products with the same
						// id, so later checks use the loaded object; if no entry matches, the copy
						// from the intent stays.
						for (int i = 0; products != null && i < products.size(); i++)
							if (products.get(i).getId() == product.getId())
							{
								product = products.get(i);
								break;
							}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}

					// Convert price

					String canvasPriceCurrencyCode = getIntent().getStringExtra("selected_canvas_price_currency_code");
					// With no source currency code, or one equal to the current code ignoring
					// case, the price extra is only formatted to two decimals: 12.5 gives 12.50,
					// and a missing extra gives 0.00.
					if ((canvasPriceCurrencyCode == null) || (canvasPriceCurrencyCode.equalsIgnoreCase(currency.getCode())))
					{
						ActivityChooseGridLayout.this.price = String.format("%.02f", getIntent().getDoubleExtra("selected_canvas_price", 0));
					}
					else
					{
						try
						{
							// The unconverted price is the amount sent for conversion; a failed
							// conversion goes on to the outer catches and reports failure.
							ActivityChooseGridLayout.this.price = String.format("%.02f", getIntent().getDoubleExtra("selected_canvas_price", 0));
							ConvertedCurrency convertedCurrency = RestClient.convertCurrency(canvasPriceCurrencyCode,
									ActivityChooseGridLayout.this.currency.getCode(), ActivityChooseGridLayout.this.price, ActivityChooseGridLayout.this);
							// The converted amount replaces the string that was sent for
							// conversion, again formatted to two decimals.
							ActivityChooseGridLayout.this.price = String.format("%.02f", convertedCurrency.getPrice());
						}
						catch (ClientProtocolException e)
						{
							throw e;
						}
						catch (IOException e)
						{
							throw e;
						}
						catch (JSONException e)
						{
							throw e;
						}
					}
					// Reached only when the price is formatted or converted.
					msg.arg1 = 3;
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
				catch (ClientProtocolException e)
				{
					e.printStackTrace();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				// The message is sent after the catches, so a caught failure still reaches the
				// handler with arg1 4 and shows the try-again dialog.
				handler.sendMessage(msg);
			}
		}.start();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// 48059 is the request code used when starting the next step
		if (requestCode == 48059)
		{
			// Only RESULT_OK closes this step; any other result leaves the user here to choose
			// another layout.
			if (resultCode == RESULT_OK)
			{
				// The result is set before finish so that a caller which started this activity for
				// a result also sees RESULT_OK.
				setResult(RESULT_OK);
				finish();
			}
		}
		else
			super.onActivityResult(requestCode, resultCode, data);
	}

	// Listeners

	public void onClickBack(View v)
	{
		onBackPressed();
	}

	public void onClickFeatureProducts(View v)
	{
		startActivity(new Intent(this, ActivityFeaturedProducts.class));
	}

	@Override
	public void onClickHelp(View v)
	{
		TextView help = findViewById(R.id.item_help).findViewById(R.id.textview_help);
		TextView helpBold = findViewById(R.id.item_help).findViewById(R.id.textview_help_bold);

		// When the help text view is absent, only the help container is shown. The canvas text is
		// the default, the id checks below replace it, and ids that match none of them keep it.
		if (help != null)
		{
			help.setText(getString(R.string.help_text_canvas_choose_options_2));
			helpBold.setText(getString(R.string.canvas_title));

			if (product.getId() == PublicConstants.ProductCodes.canvasWrapsVariantProductId)
			{
				help.setText(getString(R.string.help_product_wood_prints_step_3_4));
				helpBold.setText(getString(R.string.wood_prints_title));
			}

			else if (product.getId() == PublicConstants.ProductCodes.chooseGridLayoutProductId)
			{
				help.setText(getString(R.string.help_product_shower_curtain_1_2));
				helpBold.setText(getString(R.string.shower_curtain_title));
			}
			else if (product.getId() == 57)
			{
				help.setText(getString(R.string.pop_up_choose_options_1_2));
				helpBold.setText(getString(R.string.phone_case_title));
			}
			else if (product.getId() == 47)
			{
				help.setText(getString(R.string.help_product_acrilic_block_3_4));
				helpBold.setText(getString(R.string.acrylic_block_title));
			}
			else if (product.getId() == PublicConstants.ProductCodes.chooseGridLayoutVariantProductId)
			{
				help.setText(getString(R.string.help_product_beach_bag_1_2));
				helpBold.setText(getString(R.string.beach_bag_title));
			}
			else if (product.getId() == 42)
			{
				help.setText(getString(R.string.help_product_metal_print_3_4));
				helpBold.setText(getString(R.string.metal_prints_title));
			}
			else if (product.getId() == PublicConstants.ProductCodes.canvasWrapsProductId)
			{
				help.setText(getString(R.string.help_product_acrylic_print_3_4));
				helpBold.setText(getString(R.string.acrylic_prints_title));
			}
			else if (product.getId() == 62)
			{
				help.setText(getString(R.string.help_product_mousepad_1_2));
				helpBold.setText(getString(R.string.mousepad_title));
			}

		}

		findViewById(R.id.item_help).setVisibility(View.VISIBLE);
	}

	@Override
	public void onClickOk(View v)
	{
		// Hiding the dialog does not retry the load; a new load starts only in onResume.
		if (tryAgainDialog.isShown())
			tryAgainDialog.setVisibility(View.GONE);
		super.onClickOk(v);
	}

	@Override
	public void onClickShoppingCart(View v)
	{
		startActivity(new Intent(this, ActivityShoppingCart.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_framed_prints_third_grid);

		tryAgainDialog = findViewById(R.id.dialog_please_try_again);
		priceTextView = findViewById(R.id.textview_price);
		stepText = findViewById(R.id.textview_step_2);

		findViewById(R.id.layout_help).setVisibility(View.GONE);

		loadingDialog = new LoadingDialog(this);

		gridView = findViewById(R.id.gridview_phone_case);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> p, View v, int pos, long id)
			{

				Intent intent;

				// The design and image infos always come from the first option's first space,
				// whichever cell was tapped; only the subimage rectangles come from the tapped
				// option.
				ArrayList<ProductBuildInfo> defaultBuildInfos = buildInfoResponse.getOptions().get(0).getProductBuildInfoSpaces().get(0)
						.getProductBuildInfos();

				ProductBuildInfo designBuildInfo = null;
				ProductBuildInfo imageBuildInfo = null;

				// If several infos share a type, the last one in the list wins.
				for (int i = 0; i < defaultBuildInfos.size(); i++)
				{
					if (defaultBuildInfos.get(i).getType() == ProductBuildInfoType.DESIGN)
						designBuildInfo = defaultBuildInfos.get(i);
					else if (defaultBuildInfos.get(i).getType() == ProductBuildInfoType.IMAGE)
						imageBuildInfo = defaultBuildInfos.get(i);
				}
				// When there is no DESIGN info, the tap does nothing.
				if (designBuildInfo != null)
				{

					CustomizeProduct customizeProduct = new CustomizeProduct("ID", designBuildInfo.getWidth(), designBuildInfo.getHeight(),
							designBuildInfo.getBackgroundImageUrl(), imageBuildInfo, designBuildInfo);

					ArrayList<CustomizeProductSubimage> subimages = customizeProduct.getSubimages();
					ArrayList<ProductBuildInfo> optionBuildInfos = buildInfoResponse.getOptions().get(pos).getProductBuildInfoSpaces().get(0)
							.getProductBuildInfos();

					// Each non-DESIGN info of the tapped option adds one subimage built from its
					// x1, y1, x2 and y2.
					for (int i = 0; i < optionBuildInfos.size(); i++)
					{
						if (!optionBuildInfos.get(i).getType().equals(ProductBuildInfoType.DESIGN))
							subimages.add(new CustomizeProductSubimage(optionBuildInfos.get(i).getX1(), optionBuildInfos.get(i).getY1(),
									optionBuildInfos.get(i).getX2(), optionBuildInfos.get(i).getY2()));
					}

					customizeProduct.getOverlays().add(new CustomizeProductOverlay(designBuildInfo.getOverlayImageUrl()));
					// The product id picks the next screen. The image-upload ids send a fixed
					// color with color type -1, while the two case-style ids pass the variant
					// price and the current currency code, the same extra pair this activity
					// reads.
					if (product.getId() == PublicConstants.ProductCodes.canvasWrapsVariantProductId)
					{
						intent = new Intent(ActivityChooseGridLayout.this, ActivityImageUpload.class);
						intent.putExtra("selected_color", 0xFFFFFFFE);
						intent.putExtra("selected_color_type", -1);
					}
					else if (product.getId() == 42
							|| product.getId() == PublicConstants.ProductCodes.canvasWrapsProductId)
					{
						intent = new Intent(ActivityChooseGridLayout.this, ActivityImageUpload.class);
						intent.putExtra("selected_color", Color.WHITE);
						intent.putExtra("selected_color_type", -1);
					}

					else if (product.getId() == 47
							|| product.getId() == 62)
					{
						intent = new Intent(ActivityChooseGridLayout.this, ActivityImageUpload.class);
						intent.putExtra("selected_color", Color.BLACK);
						intent.putExtra("selected_color_type", -1);
					}
					else if (product.getId() == PublicConstants.ProductCodes.chooseGridLayoutVariantProductId)
					{
						intent = new Intent(ActivityChooseGridLayout.this, ActivityImageUpload.class);
						intent.putExtra("selected_color", Color.BLACK);
						intent.putExtra("selected_color_type", -1);
					}
					else if (product.getId() == PublicConstants.ProductCodes.chooseGridLayoutProductId)
					{
						intent = new Intent(ActivityChooseGridLayout.this, ActivityCaseColorStyle.class);
						intent.putExtra("selected_canvas_price", productVariant.getPriceInfo().getPrice());
						intent.putExtra("selected_canvas_price_currency_code", currency.getCode());
					}

					else if (product.getId() == PublicConstants.ProductCodes.throwPillowGridProductId)
					{
						intent = new Intent(ActivityChooseGridLayout.this, ActivityCaseColorStyle.class);
						intent.putExtra("selected_canvas_price", productVariant.getPriceInfo().getPrice());
						intent.putExtra("selected_canvas_price_currency_code", currency.getCode());
					}
					else
					{
						intent = null;
					}
					// The product, the variant and the customized layout go as strings under the
					// same keys this activity reads from its own intent.
					intent.putExtra("product", product.toString());
					intent.putExtra("product_variant", productVariant.toString());
					intent.putExtra("customize_product", customizeProduct.toJson().toString());
					ActivityChooseGridLayout.this.startActivityForResult(intent, 48059);

				}

			}
		});
	}

	@Override
	protected void onResume()
	{
		// This runs on every resume, so returning from the next step without RESULT_OK reloads the
		// products and the build info.
		super.onResume();

		// Shown here and dismissed by the handler; a failed load sends failure (arg1 4), which
		// shows the try-again dialog.
		loadingDialog.show();
		new Thread(new Runnable()
		{
			public void run()
			{
				// loadProducts runs on this worker thread with the current intent. Its callback
				// only posts to the handler, so all view work stays on the main thread.
				loadProducts(ActivityChooseGridLayout.this.getIntent(), new ResultCallback()
				{
					@Override
					public void onResult(boolean succ)
					{
						// Success posts what 5, which leads to loadProductInfo; failure posts what
						// 0 with arg1 4 through obtainMessage.
						if (succ)
							handler.sendEmptyMessage(5);
						else
							handler.sendMessage(handler.obtainMessage(0, 4, 0));
					}
				});
			}
		}).start();
	}

}
