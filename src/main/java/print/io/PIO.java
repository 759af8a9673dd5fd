package print.io;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Typeface;
import android.os.Build;

import com.parse.Parse;
import com.parse.ParseInstallation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 *
 * Static settings of the library, to be set before calling start
 */
public class PIO {

	/**
	 * 
	 * enum PhotoSource 
	 * <p>defines all possible photo sources 
	 *
	 */
	public enum PhotoSource {
		
		/**
		 * Phone Gallery
		 */
		PHONE(0),
		
		/**
		 * Instagram picture source
		 */
		INSTAGRAM(1),
		
		/**
		 * Facebook picture source
		 */
		FACEBOOK(2),
		
		/**
		 * Dropbox picture source
		 */
		DROPBOX(3),
		
		/**
		 * Picasa picture source
		 */
		PICASA(4),
		
		/**
		 * Flickr picture source
		 */
		FLICKR(5),
		
		/**
		 * Photobucket source
		 */
		PHOTOBUCKET(6);
		
		private int value;
		
		private PhotoSource(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
		
	}
	
	/**
	 * Static configuration shared by the whole library; every value here is read by the activities
	 * after start, so setters must be called before start to take effect.
	 */
	private static boolean sdkDemo = false;
	private static int splashScreenTimeout = 2500;
	private static String bugSenseKey = null;
	/**
	 * -1 means no coasters type; setIdAndSku fills it from the sku when the product id is the
	 * coasters id.
	 */
	private static int coastersType = -1;
	/**
	 * -1 means no product was passed from the app; PIOActivity then opens the featured products
	 * list unless a screen id is set.
	 */
	private static int productIdFromApp = -1;
	private static String productSkuFromApp = null;
	/**
	 * -1 means no screen was requested; any other value makes startAppropriateActivity open the
	 * shopping cart and skip product routing.
	 */
	private static int screenIdFromApp = -1;
	private static boolean stepByStep = false; 
	private static boolean sideMenuEnabled = false;
	private static boolean photosourcesDisabled = false;
	private static boolean goToProductDetails = false;
	private static PIOCallback pioCallback;
	private static String countryCode;
	private static boolean rightSideMenu = false;
	private static boolean changeableCountry = true;
	private static String currencyCode;
	private static boolean changeableCurrency = true;
	private static String languageCode;
	private static boolean changeableLanguage = true;
	/**
	 * Starts as an empty string so start fails with a PIOException until a recipe id is set.
	 */
	private static String recipeId = "";
	private static String apiUrl;
	private static String instagramClientId;
	private static String flickrConsumerKey;
	private static String flickrConsumerSecret;
	private static String dropboxConsumerKey;
	private static String dropboxConsumerSecret;
	private static String amazonAccessKey;
	private static String amazonSecretKey;
	private static String braintreeEncryptionKey;
	private static String payPalAppId;
	private static boolean splashScreenEnabled = false;
	private static String payPalClientId;
	private static String payPalReceiverEmail;
	private static int payPalFeePayer;
	private static String parseApplicationId;
	private static String parseClientKey;
	private static int applicationIconId = 0;
	private static int headerColor = 0;
	private static String photobucketClientId;
	private static String photobucketClientSecret;
	private static String photobucketBaseApiUrl;
	private static String photobucketUsername;
	private static String photobucketAccessToken;
	private static String photobucketRefreshToken;
	private static String[] imageUrls = null;
	private static boolean menuIconGear = false;
	private static boolean sdkAppearsFromRight = false;
	private static boolean passedImageFirstInPhotoSources;
	private static List<PhotoSource> photoSources;
	private static String facebookAppId;
	private static String googlePlayAppUrl;
	private static boolean liveApplication = false;
	private static boolean liveTestingApplication = false;
	private static boolean hideStatusBar = false;
	private static boolean hideCategorySearchBar;
	private static boolean autoArrange = false;
	private static boolean showHelp = true;
	private static String partnerName;
	private static boolean showPhotosInCustomize = true;
	private static boolean showOptionsInCustomize = true;
	private static boolean rotateAllowedInCropScreen = true;
	private static boolean textAllowedInCropScreen = true;
	private static boolean effectsAllowedInCropScreen = true;
	private static Context context;
	private static String fontPathInAssetsLight = "";
	private static String fontPathInAssetsNormal = "";
	private static String fontPathInAssetsBold = "";
	private static String googlePlayRateUrl;
	private static String facebookPageUrl;
	/**
	 * Keyed by asset path, so each font file is loaded from assets once per process and reused
	 * afterwards.
	 */
	private static HashMap<String, Typeface> fontCache = new HashMap<String, Typeface>();
	private static String hostAppActivity;
	private static boolean countryOnFeaturedProducts;
	private static boolean passedImageThumb;
	
	/**
	 * 
	 * This function is for starting all there is in the library.
	 * @param context
	 * <p>context used to start the library and to load fonts from assets
	 * @param callback
	 * <p>callback object kept for the library 
	 * @throws PIOException
	 * <p>if photo sources are disabled without images, the recipe id is not set or the country code is not 2 letters
	 */
	public static void start(Context context, PIOCallback callback) throws PIOException{
		// Stored before any check so getFont can load assets even when start later throws.
		PIO.context = context;
		//check if sdk is running on android 4.0+
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage("We are but your phone does not support Photoloom SDK, please update to Android 4.0 or above");
			builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.show();
		}
		else {
			// With photo sources disabled the passed image urls are the only input, so a null or
			// empty array is rejected.
			if(PIO.photosourcesDisabled && (PIO.imageUrls == null || PIO.imageUrls.length == 0)) {
				throw new PIOException("No images, disabled image selection!");
			}
			// Checked after the image check, so when both are wrong the image error is the one
			// thrown.
			if(recipeId == null || recipeId.equals("")) {
				throw new PIOException("Application must set recipe id!");
			}
			else if( countryCode != null && countryCode.length() != 2){
				throw new PIOException("Country code must be 2 letters!");
			}
			
			// The callback is replaced only after all checks pass, so a failed start keeps the
			// previous callback.
			PIO.pioCallback = callback;
			
			Intent intent = new Intent(context, PIOActivity.class);
			context.startActivity(intent);
		}
	}
	
	public static String getPartnerName() {
		return partnerName;
	}

	/**
	 * Set name of your company/brand
	 * @param partnerName
	 * 
	 * <p><i>optional</i>
	 */
	public static void setPartnerName(String partnerName) {
		PIO.partnerName = partnerName;
	}

	/**
	 * Returns if cropping screen allows rotating
	 * @return
	 */
	public static boolean isRotateAllowedInCropScreen() {
		return rotateAllowedInCropScreen;
	}
	
	/**
	 * Returns if cropping screen allows text
	 * @return
	 */
	public static boolean isTextAllowedInCropScreen() {
		return textAllowedInCropScreen;
	}
	
	/**
	 * Returns if cropping screen allows effects
	 * @return
	 */
	public static boolean isEffectsAllowedInCropScreen() {
		return effectsAllowedInCropScreen;
	}
	
	/**
	 * <p>Use this to adjust what libraries cropping screen has to offer.
	 * @param rotateAllowedInCropScreen
	 * <p><i>optional, default value is <i>true</i></i>
	 * @param textAllowedInCropScreen
	 * <p><i>optional, default value is <i>true</i></i>
	 * @param effectsAllowedInCropScreen
	 * <p><i>optional, default value is <i>true</i></i>
	 */
	public static void setUpCropScreen(boolean rotateAllowedInCropScreen, boolean textAllowedInCropScreen, boolean effectsAllowedInCropScreen) {
		PIO.rotateAllowedInCropScreen = rotateAllowedInCropScreen;
		PIO.textAllowedInCropScreen = textAllowedInCropScreen;
		PIO.effectsAllowedInCropScreen = effectsAllowedInCropScreen;
	}
	
	/**
	 * determines if the start activity of the library slides in from the right side 
	 * @return
	 */
	public static boolean isSdkAppearsFromRight() {
		return sdkAppearsFromRight;
	}
	
	public static boolean isSdkDemo() {
		return sdkDemo;
	}
	
	public static void setSdkDemo(boolean sdkDemo) {
		PIO.sdkDemo = sdkDemo;
	}
	
	
/**
 * This is the recipe id, it must be set before start
 * @return
 */
	public static String getRecipeID() {
		return recipeId;
	}
	
	/**
	 * Set recipe id
	 * @param recipeId
	 * <p><i>mandatory</i>
	 */
	public static void setRecipeID(String recipeId) {
		PIO.recipeId = recipeId;
	}
	
	/**
	 * Returns country code
	 * @return
	 */
	public static String getCountryCode() {
		return countryCode;
	}
	
	/**
	 * Set country code
	 * @param countryCode
	 * <p>must be 2 letters if set
	 */
	public static void setCountryCode(String countryCode) {
		PIO.countryCode = countryCode;
	}
	
	/**
	 * Set currency
	 * @param currencyCode
	 */
	public static void setCurrencyCode(String currencyCode) {
		PIO.currencyCode = currencyCode;
	}
	
	/**
	 * Returns a currency code
	 * @return
	 */
	public static String getCurrencyCode() {
		return currencyCode;
	}
	
	/**
	 * Set language
	 * @param languageCode
	 */
	public static void setLanguageCode(String languageCode) {
		PIO.languageCode = languageCode;
	}
	
	/**
	 * Returns language code
	 * @return
	 */
	public static String getLanguageCode() {
		return languageCode;
	}
	
	/**
	 * Function that returns callback
	 * @return callback
	 */
	public static PIOCallback getPioCallback() {
		return pioCallback;
	}
	
	/**
	 * Set callback
	 * @param pioCallback
	 */
	public static void setPioCallback(PIOCallback pioCallback) {
		PIO.pioCallback = pioCallback;
	}
	
	/**
	 * returns host application activity
	 * @return
	 */
	public static String getHostAppActivity() {
		return hostAppActivity;
	}
	
	/**
	 * sets host application activity
	 */
	public static void setHostAppActivity(String activity) {
		PIO.hostAppActivity = activity;
	}
	
	
	/**
	 * Set header text color
	 * @param headerColor
	 * <p>Example: <i>Color.RED</i>
	 * <p><i>optional</i>
	 * <p>default value is 0
	 */
	public static void setHeaderColor(int headerColor) {
		PIO.headerColor = headerColor;
	}
	
	public static int getHeaderColor() {
		return headerColor;
	}
	
	public static boolean isLiveApplication() {
		return liveApplication;
	}
	
	public static void setLiveApplication(boolean liveApplication) {
		PIO.liveApplication = liveApplication;
	}
	
	public static boolean isLiveTestingApplication() {
		return liveTestingApplication;
	}
	
	public static void setLiveTestingApplication(boolean liveTestingApplication) {
		PIO.liveTestingApplication = liveTestingApplication;
	}
	
	public static String getInstagramClientId() {
		return instagramClientId;
	}

	/** 
	 * Instagram client Id
	 * @param instagramClientId
	 */
	public static void setInstagramClientId(String instagramClientId) {
		PIO.instagramClientId = instagramClientId;
	}
	
	public static String getParseApplicationId() {
		return parseApplicationId;
	}

	/** 
	 * Parse application id
	 * @param parseApplicationId
	 */
	public static void setParseApplicationId(String parseApplicationId) {
		PIO.parseApplicationId = parseApplicationId;
	}
	
	/** 
	 * Get Parse Client Key
	 */
	public static String getParseClientKey() {
		return parseClientKey;
	}
	
	/** 
	 * Parse client key
	 * @param parseClientKey
	 */
	public static void setParseClientKey(String parseClientKey) {
		PIO.parseClientKey = parseClientKey;
	}
	
	/**
	 *	Bugsense application key
	 */
	public static String getBugSenseKey() {
		return bugSenseKey;
	}
	
	/**
	 *	Set Bugsense application key
	 * @param bugSenseKey
	 * <p><i>optional</i>
	 */
	public static void setBugSenseKey(String bugSenseKey) {
		PIO.bugSenseKey = bugSenseKey;
	}
	
	/** 
	 * Get facebook application id
	 */
	public static String getFacebookAppId() {
		return facebookAppId;
	}
	
	/** 
	 * Facebook application id
	 * @param facebookAppId
	 */
	public static void setFacebookAppId(String facebookAppId) {
		PIO.facebookAppId = facebookAppId;
	}
	
	public static String[] getImageUrls() {
		return imageUrls;
	}
	
	/** 
	 * Image URLs (for prefilling the library)
	 * @param imageUrls
	 * <p><i>optional</i>
	 * <p>default value is <i>null</i>
	 */
	public static void setImageUrls(String[] imageUrls) {
		PIO.imageUrls = imageUrls;
	}

	/**
	 * Show side menu? 
	 */
	public static boolean isSideMenuEnabled() {
		return sideMenuEnabled;
	}

	/**
	 * Set side menu disabled or enabled
	 * @param sideMenuEnabled
	 * <p><i>optional</i>
	 * <p>default value is <i>false</i>
	 */
	public static void setSideMenuEnabled(boolean sideMenuEnabled) {
		PIO.sideMenuEnabled = sideMenuEnabled;
	}

	/**
	 * Go to product details 
	 */
	public static boolean isGoToProductDetails() {
		return goToProductDetails;
	}

	/**
	 * Go to product details
	 * @param goToProductDetails
	 * <p><i>optional</i>
	 * <p>default value is <i>false</i>
	 * <p>when set opens the product details screen 
	 */
	public static void setGoToProductDetails(boolean goToProductDetails) {
		PIO.goToProductDetails = goToProductDetails;
	}

	/**
	 * returns a screen id from app
	 * @return
	 */
	public static int getScreenIdFromApp() {
		return screenIdFromApp;
	}
	
	/**
	 * set screen id from app
	 * @param screenIdFromApp
	 * <p><i>optional, default value is -1
	 * <p>any other value opens the shopping cart</i>
	 */
	public static void setScreenIdFromApp(int screenIdFromApp) {
		PIO.screenIdFromApp = screenIdFromApp;
	}

	/**
	 * returns product id from app (if a module is used)
	 * @return
	 */
	public static int getProductIdFromApp() {
		return productIdFromApp;
	}
	
	/**
	 * Sets product id from app (if a module is used)
	 * @param productIdFromApp
	 * 
	 * <p><i> optional but is ignored if a product sku is already set
	 * <p>default value is <b>-1</b> which means no specific product is set
	 * 
	 * </i>
	 */
	public static void setProductIdFromApp(int productIdFromApp) {
		if(PIO.productSkuFromApp == null) {
			PIO.productIdFromApp = productIdFromApp;
		}
	}
	
	public static int getCoastersType() {
		return coastersType;
	}

	public static void setCoastersType(int coastersType) {
		PIO.coastersType = coastersType;
	}

	public static String getProductSkuFromApp() {
		return productSkuFromApp;
	}

	public static void setProductSkuFromApp(String productSkuFromApp) {
		PIO.productSkuFromApp = productSkuFromApp;
	}


	/**
	 * sets product id and sku from application
	 * @param idFromApp
	 * <p>product id
	 * @param skuFromApp
	 * <p>product sku, for coasters the coasters type as a number
	 */
	public static void setIdAndSku(int idFromApp, String skuFromApp) {
		PIO.productIdFromApp = idFromApp;
		// coastersProductId depends on the live flags when ProductCodes is first loaded, so
		// setLiveApplication and setLiveTestingApplication must be called before this.
		if(idFromApp == PublicConstants.ProductCodes.coastersProductId) {
			// for coasters the sku holds the coasters type, 4 when it is not a number
			try {
				coastersType = Integer.parseInt(skuFromApp);
			} 
			catch(NumberFormatException e) {
				// A null or non-numeric sku, for example "abc", gives coasters type 4; the product
				// sku is left unchanged for coasters.
				coastersType = 4;
			}
		}
		else {
			PIO.productSkuFromApp = skuFromApp;
		}
	}

	/**
	 * Returns step by step setting
	 */
	public static boolean isStepByStep() {
		return stepByStep;
	}

	/**
	 * Step by step
	 * @param stepByStep
	 * <p><i>optional</i>
	 * <p>default value is <i>false</i>
	 */
	public static void setStepByStep(boolean stepByStep) {
		PIO.stepByStep = stepByStep;
	}

	/**
	 * Check if all photo sources are disabled
	 */
	public static boolean isPhotosourcesDisabled() {
		return photosourcesDisabled;
	}

	/**
	 * Are photo sources disabled
	 * @param photosourcesDisabled
	 * <p><i>optional</i>
	 * <p>default value is <i>false</i>
	 * <p>Set to true when you don't want to show any photo sources, image urls must then be set 
	 */
	public static void setPhotosourcesDisabled(boolean photosourcesDisabled) {
		PIO.photosourcesDisabled = photosourcesDisabled;
	}
	
	/** 
	 * Set dropbox consumer key
	 * @param dropboxConsumerKey 
	 */
	public static void setDropboxConsumerKey(String dropboxConsumerKey) {
		PIO.dropboxConsumerKey = dropboxConsumerKey;
	}
	
	public static String getDropboxConsumerKey() {
		return dropboxConsumerKey;
	}
	
	/** 
	 * Set dropbox consumer secret
	 * @param dropboxConsumerSecret 
	 */
	public static void setDropboxConsumerSecret(String dropboxConsumerSecret) {
		PIO.dropboxConsumerSecret = dropboxConsumerSecret;
	}
	
	public static String getDropboxConsumerSecret() {
		return dropboxConsumerSecret;
	}
	
	/** 
	 * Set flickr consumer key
	 * @param flickrConsumerKey 
	 */
	public static void setFlickrConsumerKey(String flickrConsumerKey) {
		PIO.flickrConsumerKey = flickrConsumerKey;
	}
	
	public static String getFlickrConsumerKey() {
		return flickrConsumerKey;
	}
	
	/** 
	 * Set flickr consumer secret
	 * @param flickrConsumerSecret 
	 */
	public static void setFlickrConsumerSecret(String flickrConsumerSecret) {
		PIO.flickrConsumerSecret = flickrConsumerSecret;
	}
	
	public static String getFlickrConsumerSecret() {
		return flickrConsumerSecret;
	}
	
	/** 
	 * Set Amazon Access key
	 * @param amazonAccessKey 
	 */
	public static void setAmazonAccessKey(String amazonAccessKey) {
		PIO.amazonAccessKey = amazonAccessKey;
	}
	
	/** 
	 * Set Amazon Secret key
	 * @param amazonSecretKey 
	 */
	public static void setAmazonSecretKey(String amazonSecretKey) {
		PIO.amazonSecretKey = amazonSecretKey;
	}
	
	public static String getAmazonAccessKey() {
		return amazonAccessKey;
	}

	public static String getAmazonSecretKey() {
		return amazonSecretKey;
	}


	/** 
	 * Set Braintree Encryption key
	 * @param braintreeEncryptionKey 
	 */
	public static void setBraintreeEncryptionKey(String braintreeEncryptionKey) {
		PIO.braintreeEncryptionKey = braintreeEncryptionKey;
	}
	
	public static String getBraintreeEncryptionKey() {
		return braintreeEncryptionKey;
	}
	
	/**
	 * Set API url
	 * @param apiUrl
	 */
	public static void setApiUrl(String apiUrl) {
		PIO.apiUrl = apiUrl;
	}

	public static String getApiUrl() {
		return apiUrl;
	}
	
	/**
	 * Set PayPal client id
	 * @param payPalClientId
	 */
	public static void setPayPalClientId(String payPalClientId) {
		PIO.payPalClientId = payPalClientId;
	}
	
	public static String getPayPalClientId() {
		return payPalClientId;
	}
	
	/**
	 * Set payPalReceiverEmail 
	 * @param payPalReceiverEmail
	 * <p><i>optional</i>
	 * 
	 */
	public static void setPayPalReceiverEmail(String payPalReceiverEmail) {
		PIO.payPalReceiverEmail = payPalReceiverEmail;
	}
	
	public static String getPayPalReceiverEmail() {
		return payPalReceiverEmail;
	}
	
	/**
	 * Set PayPal fee payer 
	 * @param payPalFeePayer
	 * <p><i>optional</i>
	 * 
	 */
	public static void setPayPalFeePayer(int payPalFeePayer) {
		PIO.payPalFeePayer = payPalFeePayer;
	}
	
	public static int getPayPalFeePayer() {
		return payPalFeePayer;
	}
	
	/**
	 * Set PayPal App Id 
	 * @param payPalAppId
	 * <p><i>optional</i>
	 */
	public static void setPayPalAppId(String payPalAppId) {
		PIO.payPalAppId = payPalAppId;
	}
	
	public static String getPayPalAppId() {
		return payPalAppId;
	}
	
	/**
	 * Set Photobucket client id
	 * @param photobucketClientId
	 */
	public static void setPhotobucketClientId(String photobucketClientId) {
		PIO.photobucketClientId = photobucketClientId;
	}
	
	public static String getPhotobucketClientId() {
		return photobucketClientId;
	}
	
	/**
	 * Set Photobucket client secret
	 * @param photobucketClientSecret
	 * <p><i>optional</i>
	 * <p><i>default is not set</i>
	 */
	public static void setPhotobucketClientSecret(String photobucketClientSecret) {
		PIO.photobucketClientSecret = photobucketClientSecret;
	}
	
	public static String getPhotobucketClientSecret() {
		return photobucketClientSecret;
	}
	
	
	/**
	 * Set Photobucket base api url
	 * @param photobucketBaseApiUrl
	 */
	public static void setPhotobucketBaseApiUrl(String photobucketBaseApiUrl) {
		PIO.photobucketBaseApiUrl = photobucketBaseApiUrl;
	}
	
	public static String getPhotobucketBaseApiUrl() {
		return photobucketBaseApiUrl;
	}
	
	/**
	 * Set Photobucket username
	 * @param photobucketUsername
	 */
	public static void setPhotobucketUsername(String photobucketUsername) {
		PIO.photobucketUsername = photobucketUsername;
	}
	
	public static String getPhotobucketUsername() {
		return photobucketUsername;
	}
	
	
	/**
	 * Set Photobucket access token
	 * @param photobucketAccessToken
	 */
	public static void setPhotobucketAccessToken(String photobucketAccessToken) {
		PIO.photobucketAccessToken = photobucketAccessToken;
	}
	
	public static String getPhotobucketAccessToken() {
		return photobucketAccessToken;
	}
	
	/**
	 * Set Photobucket refresh token
	 * @param photobucketRefreshToken
	 */
	public static void setPhotobucketRefreshToken(String photobucketRefreshToken) {
		PIO.photobucketRefreshToken = photobucketRefreshToken;
	}
	
	public static String getPhotobucketRefreshToken() {
		return photobucketRefreshToken;
	}
	
	/**
	 * application icon resource id
	 * <p>Example: R.drawable.logo
	 * @param applicationIconId
	 * <p><i>optional</i>
	 * <p>default value is 0
	 * 
	 */
	public static void setApplicationIconId(int applicationIconId) {
		PIO.applicationIconId = applicationIconId;
	}
	
	public static int getApplicationIconId() {
		return applicationIconId;
	}
	

	/**
	 * Activate splash screen
	 * @param splashScreenEnabled
	 * <p><i>optional</i>
	 * <p>default value is FALSE
	 * 
	 */
	public static void setSplashScreenEnabled(boolean splashScreenEnabled) {
		PIO.splashScreenEnabled = splashScreenEnabled;
	}
	
	public static boolean isSplashScreenEnabled() {
		return splashScreenEnabled;
	}
	
	
	/** 
	 * Set splash screen time out
	 * @param splashScreenTimeout 
	 * <p><i>optional</i>
	 * <p>default value is 2500
	 */
	public static void setSplashScreenTimeout(int splashScreenTimeout) {
		PIO.splashScreenTimeout = splashScreenTimeout;
	}
	
	public static int getSplashScreenTimeout() {
		return splashScreenTimeout;
	}
	
	/** 
	 * Apply some menu behaviour
	 * @param rightSideMenu 
	 * <p><i>optional</i>
	 * <p>sets menu popped from the screen from right otherwise from the left
	 */
	public static void setRightSideMenu(boolean rightSideMenu) {
		PIO.rightSideMenu = rightSideMenu;
	}
	
	public static boolean isRightSideMenu() {
		return rightSideMenu;
	}
	
	public static boolean isMenuIconGear() {
		return menuIconGear;
	}
	
	/** 
	 * Start animation of the library
	 * @param sdkAppearsFromRight 
	 * <p><i>optional</i>
	 * <p>makes the start activity slide in from the right
	 */
	public static void setSdkAppearsFromRight(boolean sdkAppearsFromRight) {
		PIO.sdkAppearsFromRight = sdkAppearsFromRight;
	}
	
	
	/** 
	 * country cannot be changed
	 * @param changeableCountry <p><i>optional</i>
	 * <p>default value is TRUE
	 * 
	 */
	public static void setChangeableCountry(boolean changeableCountry) {
		PIO.changeableCountry = changeableCountry;
	}
	
	public static boolean isChangeableCountry() {
		return changeableCountry;
	}
	
	/** 
	 * language cannot be changed
	 * @param changeableLanguage <p><i>optional</i>
	 * <p>default value is TRUE
	 * 
	 */
	public static void setChangeableLanguage(boolean changeableLanguage) {
		PIO.changeableLanguage = changeableLanguage;
	}
	
	public static boolean isChangeableLanguage() {
		return changeableLanguage;
	}
	
	/** 
	 * currency cannot be changed
	 * @param changeableCurrency <p><i>optional</i>
	 * <p>default value is TRUE
	 * 
	 */
	public static void setChangeableCurrency(boolean changeableCurrency) {
		PIO.changeableCurrency = changeableCurrency;
	}
	
	public static boolean isChangeableCurrency() {
		return changeableCurrency;
	}
	
	public static List<PhotoSource> getPhotoSources() {
		return photoSources;
	}

	/**
	 * set in which order to display photo sources, if for example you dont want to show Phone you just dont include that source
	 * @param photoSources
	 * 
	 */
	public static void setPhotoSources(List<PhotoSource> photoSources) {
		PIO.photoSources = photoSources;
	}

	/**
	 * are passed images placed before others in the photosources
	 */
	public static boolean isPassedImageFirstInPhotoSources() {
		return passedImageFirstInPhotoSources;
	}

	/**
	 * if passed images are first in photosources 
	 * @param passedImageFirstInPhotoSources
	 * <p><i>optional</i>
	 * <p>default value is <i>false</i>
	 * 
	 */
	public static void setPassedImageFirstInPhotoSources(boolean passedImageFirstInPhotoSources) {
		PIO.passedImageFirstInPhotoSources = passedImageFirstInPhotoSources;
	}

	/**
	 * if hiding status bar
	 */
	public static boolean isHideStatusBar() {
		return hideStatusBar;
	}

	/**
	 * hiding of the status bar
	 * @param hideStatusBar
	 * <p><i>optional</i>
	 * <p>default value is <i>false</i>
	 */
	public static void setHideStatusBar(boolean hideStatusBar) {
		PIO.hideStatusBar = hideStatusBar;
	}

	/**
	 *	if category search bar is hidden or not 
	 */
	public static boolean isHideCategorySearchBar() {
		return hideCategorySearchBar;
	}

	/**
	 * Hides category search bar
	 * @param hideCategorySearchBar
	 * <p><i>optional</i>
	 * <p>default value is <i>false</i>
	 */
	public static void setHideCategorySearchBar(boolean hideCategorySearchBar) {
		PIO.hideCategorySearchBar = hideCategorySearchBar;
	}

	/**
	 * if true automatically arranges photos on products
	 */
	public static boolean isAutoArrange() {
		return autoArrange;
	}

	/**
	 * binary setting of auto arranging of images on a number of products
	 * @param autoArrange
	 * <p><i>optional</i>
	 * <p>default value is <i>false</i>
	 */
	public static void setAutoArrange(boolean autoArrange) {
		PIO.autoArrange = autoArrange;
	}

	/**
	 * is help screen shown in SDK
	 */
	public static boolean isShowHelp() {
		return showHelp;
	}

	/**
	 * is help screen shown in SDK
	 * @param showHelp
	 * <p><i>optional</i>
	 * <p>default value is <i>true</i>
	 * 
	 */
	public static void setShowHelp(boolean showHelp) {
		PIO.showHelp = showHelp;
	}

	/**
	 * if Photos tab will be shown during customize
	 */
	public static boolean isShowPhotosInCustomize() {
		return showPhotosInCustomize;
	}

	/**
	 * if Photos tab will be shown during customize
	 * @param showPhotosInCustomize
	 * <p><i>optional</i>
	 * <p>default value is <i>true</i>
	 * 
	 */
	public static void setShowPhotosInCustomize(boolean showPhotosInCustomize) {
		PIO.showPhotosInCustomize = showPhotosInCustomize;
	}

	/**
	 * if Option tab will be shown during customize
	 */
	public static boolean isShowOptionsInCustomize() {
		return showOptionsInCustomize;
	}

	/**
	 * if Option tab will be shown during customize 
	 * @param showOptionsInCustomize
	 * <p><i>optional</i>
	 * <p>default value is <i>true</i>
	 * 
	 */
	public static void setShowOptionsInCustomize(boolean showOptionsInCustomize) {
		PIO.showOptionsInCustomize = showOptionsInCustomize;
	}

	/**
	 * returns font path in assets light
	 */
	public static String getFontPathInAssetsLight() {
		return fontPathInAssetsLight;
	}

	/**
	 * font path in assets for custom font Light
	 * @param fontPathInAssetsLight
	 * <p><i>optional</i>
	 * <p>default value is an empty string
	 * 
	 */
	public static void setFontPathInAssetsLight(String fontPathInAssetsLight) {
		PIO.fontPathInAssetsLight = fontPathInAssetsLight;
	}
	
	/**
	 * Needs start to have set the context first; before that the context is null and a cache miss
	 * cannot load the font.
	 */
	public static Typeface getFont(String fontPath) {
		Typeface font = fontCache.get(fontPath);
        // A path that is missing from the cache is loaded and stored, so repeated calls with the
        // same path return the same Typeface.
        if (font == null) {
            font = Typeface.createFromAsset(context.getAssets(), fontPath);
            fontCache.put(fontPath, font);
        }

        return font;
	}

	/**
	 * returns font path in assets for custom font Normal
	 */
	public static String getFontPathInAssetsNormal() {
		return fontPathInAssetsNormal;
	}

	/**
	 * font path in assets for custom font Normal
	 * @param fontPathInAssetsNormal
	 * <p><i>optional</i>
	 * <p>default value is an empty string
	 * 
	 */
	public static void setFontPathInAssetsNormal(String fontPathInAssetsNormal) {
		PIO.fontPathInAssetsNormal = fontPathInAssetsNormal;
	}

	/**
	 * returns font path in assets for custom font Bold
	 */
	public static String getFontPathInAssetsBold() {
		return fontPathInAssetsBold;
	}

	/**
	 * font path in assets for custom font Bold
	 * @param fontPathInAssetsBold
	 * <p><i>optional</i>
	 * <p>default value is an empty string
	 * 
	 */
	public static void setFontPathInAssetsBold(String fontPathInAssetsBold) {
		PIO.fontPathInAssetsBold = fontPathInAssetsBold;
	}

	/**
	 * url of the app in Google Play
	 */
	public static String getGooglePlayAppUrl() {
		return googlePlayAppUrl;
	}

	/**
	 * url of the app in Google Play
	 * @param googlePlayAppUrl
	 * <p><i>optional</i>
	 * <p>default value is <i>null</i>
	 * 
	 */
	public static void setGooglePlayAppUrl(String googlePlayAppUrl) {
		PIO.googlePlayAppUrl = googlePlayAppUrl;
	}
	
	/**
	 * google play rate url
	 */
	public static String getGooglePlayRateUrl() {
		return googlePlayRateUrl;
	}

	/**
	 * rate url of the app in Google Play
	 * @param googlePlayRateUrl
	 * <p><i>optional</i>
	 * <p>default value is <i>null</i>
	 */
	public static void setGooglePlayRateUrl(String googlePlayRateUrl) {
		PIO.googlePlayRateUrl = googlePlayRateUrl;
	}
	
	public static String getFacebookPageUrl() {
		return facebookPageUrl;
	}

	/**
	 * Facebook page url
	 * @param facebookPageUrl
	 * <p><i>optional</i>
	 * <p>default value is <i>null</i>
	 * 
	 */
	public static void setFacebookPageUrl(String facebookPageUrl) {
		PIO.facebookPageUrl = facebookPageUrl;
	}

	/**
	 * if the country selection screen is skipped at start
	 */
	public static boolean isCountryOnFeaturedProducts() {
		return countryOnFeaturedProducts;
	}

	/**
	 * skips the country selection screen at start
	 * @param countryOnFeaturedProducts
	 * <p><i>optional</i>
	 * <p>default value is <i>false</i>
	 * <p>when set and no country code is set, the country code "us" is used
	 * 
	 */
	public static void setCountryOnFeaturedProducts(boolean countryOnFeaturedProducts) {
		PIO.countryOnFeaturedProducts = countryOnFeaturedProducts;
	}

	public static boolean isPassedImageThumb() {
		return passedImageThumb;
	}

	public static void setPassedImageThumb(boolean passedImageThumb) {
		PIO.passedImageThumb = passedImageThumb;
	}
	
	public static void initializeParse(Application application) {
		// Uses whatever application id and client key were set before this call; set them first.
		Parse.initialize(application, PIO.getParseApplicationId(), PIO.getParseClientKey());
		ParseInstallation pi = ParseInstallation.getCurrentInstallation();
		try {
			// Stores the app version code on the installation; if the package cannot be found the
			// installation is still saved, without the version.
			PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
			pi.put("version", info.versionCode);
		} catch (NameNotFoundException e) {e.printStackTrace();}
		pi.saveInBackground();
	}
	
	/**
	 * Returns today plus daysAhead as month/day without leading zeros in the default locale; for
	 * example 3 days after 1/30 gives "2/2". Negative values give past dates.
	 */
	public static  String formatDate(int daysAhead) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysAhead);
		SimpleDateFormat df = new SimpleDateFormat("M/d");
		return (df.format(c.getTime()));
	}
	
}
