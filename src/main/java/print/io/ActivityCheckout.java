/*
 * Builds the checkout form: onCreate inflates activity_checkout, initViews binds the shipping,
 * billing and card fields, and the same-as checkbox shows or hides a section of the form. The
 * encrypter is created only when PIO returns an encryption key. A back press, whether from the
 * system or from onClickBack, first closes the coming-soon overlay if it is visible, and only
 * otherwise leaves the screen with a slide animation.
 */
package print.io;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.Spinner;

import unnamed.BraintreeEncrypter;

public class ActivityCheckout extends ActivitySideMenu
{

	// Fields
	
	private EditText cardNumber;
	/**
	 * Stays null when PIO.getBraintreeEncryptionKey() returns null, because onCreate only creates
	 * it when a key exists.
	 */
	private BraintreeEncrypter braintreeEncrypter;
	private EditText firstName;
	private EditText lastName;
	private EditText company;
	private EditText zipCode;
	private EditText city;
	private EditText address;
	private EditText areaNum;
	private EditText telephoneNum;
	private EditText billingFirstName;
	private EditText billingLastName;
	private EditText billingCompany;
	private EditText billingZipCode;
	private EditText billingCity;
	private EditText billingAddress;
	private EditText billingAreaNum;
	private EditText billingTelephoneNum;
	private EditText cvc;
	private EditText shippingFirstName;
	private EditText shippingLastName;
	private Spinner expirationMonth;
	private Spinner expirationYear;
	private CheckBox sameAsShippingCheckBox;
	
	// Initialize the views
	private void initViews()
	{
		firstName = findViewById(R.id.edittext_first_name);
		lastName = findViewById(R.id.edittext_last_name);
		cardNumber = findViewById(R.id.edittext_card_number);
		cvc = findViewById(R.id.edittext_cvc);
		expirationMonth = findViewById(R.id.spinner_expiration_month);
		expirationYear = findViewById(R.id.spinner_expiration_year);
		shippingFirstName = findViewById(R.id.edittext_shipping_first_name);
		shippingLastName = findViewById(R.id.edittext_shipping_last_name);
		company = findViewById(R.id.edittext_company);
		zipCode = findViewById(R.id.edittext_zip_code);
		city = findViewById(R.id.edittext_city);
		address = findViewById(R.id.edittext_address);
		areaNum = findViewById(R.id.edittext_area_num);
		telephoneNum = findViewById(R.id.edittext_telephone_num);
		billingFirstName = findViewById(R.id.edittext_billing_first_name);
		billingLastName = findViewById(R.id.edittext_billing_last_name);
		billingCompany = findViewById(R.id.edittext_billing_company);
		billingZipCode = findViewById(R.id.edittext_billing_zip_code);
		billingCity = findViewById(R.id.edittext_billing_city);
		billingAddress = findViewById(R.id.edittext_billing_address);
		billingAreaNum = findViewById(R.id.edittext_billing_area_num);
		billingTelephoneNum = findViewById(R.id.edittext_billing_telephone_num);
		
		// The listener fires only when the checked state changes, so until the first change the
		// section keeps the visibility set by the layout. Checking the box shows
		// layout_same_as_shipping_address and unchecking it hides it.
		sameAsShippingCheckBox = findViewById(R.id.checkbox_same_as);
		sameAsShippingCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!isChecked)
				{
					findViewById(R.id.layout_same_as_shipping_address).setVisibility(View.GONE);
				}
				else
				{
					findViewById(R.id.layout_same_as_shipping_address).setVisibility(View.VISIBLE);
				}
				
			}
		});
	}
	
	// Corresponding Android Activity Methods

	@Override
	public void onBackPressed() {
		// A visible coming-soon overlay takes the back press: it is hidden and the activity stays
		// open.
		if(findViewById(R.id.item_coming_soon).getVisibility()==View.VISIBLE)
		{
			findViewById(R.id.item_coming_soon).setVisibility(View.GONE);
		}
		else
		{
			super.onBackPressed();
			// This runs after super.onBackPressed() so the slide animation applies to the
			// transition that the back press starts.
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_checkout);
		
		// Initialize the views
		initViews();
		
		// Initialize the encrypter to handle the credit card
		if (PIO.getBraintreeEncryptionKey() != null)
		{
			braintreeEncrypter = new BraintreeEncrypter(PIO.getBraintreeEncryptionKey());
		}
	}

	// Listeners
	
	public void onClickBack(View v)
	{
		onBackPressed();
	}
	
	/**
	 * The featured-products screen is opened without finishing this one, so going back from it
	 * returns here.
	 */
	public void onClickFeatureProducts(View v)
	{
		startActivity(new Intent(this, ActivityFeaturedProducts.class));
	}
	
	public void onClickPlaceOrder(View v)
	{
	}
	
	@Override
	public void onClickShoppingCart(View v)
	{
		// The cart also opens on top of this screen rather than replacing it.
		startActivity(new Intent(this, ActivityShoppingCart.class));
	}

}
