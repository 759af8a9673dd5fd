/*
 * Entry activity that PIO.start launches, which routes to the right first screen and then finishes
 * itself. It logs a hash of each signing certificate and applies the optional slide-in transition.
 * With no country code and countryOnFeaturedProducts off, it forwards to ActivityCountry.
 * Otherwise it defaults the country to "us" and opens ActivityFeaturedProducts when neither a
 * product id nor a screen id was set, or lets startAppropriateActivity choose a screen from those
 * PIO settings.
 */
package print.io;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PIOActivity extends Activity {
	
	/**
	 * Replaces the default activity transition with a slide from the right only when
	 * PIO.isSdkAppearsFromRight() is true.
	 */
	private void shouldAppearFromRight() {
		if(PIO.isSdkAppearsFromRight()) {
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}
	
	/**
	 * A screen id other than -1 takes precedence and opens the shopping cart; otherwise
	 * goToProductDetails outranks the product id. The id chain below is first-match. For example,
	 * with neither live flag set, id 67 equals coastersProductId and opens ActivityImageUpload.
	 */
	protected static void startAppropriateActivity(Activity activity) {
		Intent intent = null;
		if(PIO.getScreenIdFromApp() != -1) {
			intent = new Intent(activity, ActivityShoppingCart.class);
			activity.startActivity(intent);
		}
		else {
			int idFromApp = PIO.getProductIdFromApp();
			if(PIO.isGoToProductDetails()) {
				intent = new Intent(activity, ActivityProductDetails.class);
			}
			else {
				if( idFromApp == 57 
						|| idFromApp == 58 
		  				|| idFromApp == PublicConstants.ProductCodes.phoneCaseProductId 
		  				|| idFromApp == PublicConstants.ProductCodes.phoneCaseVariantProductId) {
	  				intent = new Intent(activity, ActivityPhoneCaseGrid.class); 	
		  		}
		  		else if(idFromApp == PublicConstants.ProductCodes.thickPrintProductId 
		  				|| idFromApp == PublicConstants.ProductCodes.thickPrintVariantProductId) {
		  			intent = new Intent(activity, ActivityThickPrintGrid.class);		
		  		}
		  		else if( idFromApp == 49  
		  				|| idFromApp == 50 
		  				|| idFromApp == 48
		  				|| idFromApp == PublicConstants.ProductCodes.imageUploadProductId) {
		  			intent = new Intent(activity, ActivityImageUpload.class); 	
		  		}
		  		else if(idFromApp == PublicConstants.ProductCodes.canvasWrapsProductId 
		  				|| idFromApp == 42 
		  				|| idFromApp == 43 
		  				|| idFromApp == 41
		  				|| idFromApp == PublicConstants.ProductCodes.canvasWrapsVariantProductId) {
		  			intent = new Intent(activity, ActivityCanvasWrapsGrid.class);		
		  		}
		  		else if(idFromApp == PublicConstants.ProductCodes.chooseGridLayoutProductId 
		  				|| idFromApp == 62
		  				|| idFromApp == PublicConstants.ProductCodes.chooseGridLayoutVariantProductId) {
	  				intent = new Intent(activity, ActivityChooseGridLayout.class);
		  		}
		  		else if(idFromApp == PublicConstants.ProductCodes.throwPillowGridProductId) {
		  			intent = new Intent(activity, ActivityThrowPillowGrid.class);
		  		}	
		  		else if(idFromApp == 47) {
		  			intent = new Intent(activity, ActivityAcrylicBlocksGrid.class);
		  		}
		  		else if(idFromApp == PublicConstants.ProductCodes.coastersProductId) {
		  			intent = new Intent(activity, ActivityImageUpload.class);
		  			// Comes from PIO.setIdAndSku: the sku parsed as a number, or 4 when it is not
		  			// one, and -1 if it was never set.
		  			intent.putExtra("product_coasters_type", PIO.getCoastersType());
		  		}
		  		else {
		  			Toast.makeText(activity, R.string.product_not_supported, Toast.LENGTH_SHORT).show();	
		  		}
			}
			// Stays null only in the unsupported-product branch, where just the toast is shown.
			if(intent != null) {
				// The result goes to the activity passed in, not to PIOActivity.
				activity.startActivityForResult(intent, 48059);
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Logs, under the tag "KeyHash:", the Base64 of a SHA digest of each signing certificate.
		// Lookup or digest failures are swallowed, so startup continues either way.
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 
			        PackageManager.GET_SIGNATURES);
			for ( Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
		        Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch(NameNotFoundException e) {
		} catch(NoSuchAlgorithmException e) {}
		
		shouldAppearFromRight();
		Intent intent = getIntent();

		if(intent != null) {
			if((PIO.getCountryCode() == null || PIO.getCountryCode().equals(""))
					&& !PIO.isCountryOnFeaturedProducts()) {
				intent = new Intent(this, ActivityCountry.class);
				// Passes the original launch extras on to the country screen.
				intent.putExtras(getIntent());
				startActivity(intent);
				finish();
			}
			else {
				if(PIO.getCountryCode() == null || PIO.getCountryCode().equals("")) {
					// The "us" default is written back into PIO, so later screens read it as the
					// chosen country.
					PIO.setCountryCode("us");
				}

				int idFromApp = PIO.getProductIdFromApp();
				// Both ids at -1 means nothing was preselected. setProductIdFromApp ignores its
				// argument once a sku is set, so the id can stay -1 even after that call.
				if(idFromApp == -1 && PIO.getScreenIdFromApp() == -1) {
					intent = new Intent(this, ActivityFeaturedProducts.class);
					startActivity(intent);
					finish();
				}	
				else {
					startAppropriateActivity(this);
				}	
			}
		}	
		// Runs on every path, so this routing activity never stays on the back stack.
		finish();
			
	}
	


}
