/*
 * Parses one build info object. Only "Type" is required; the rest default when missing: width and
 * height to 0, both image URLs to null and each corner coordinate to 0.
 */
package print.io.beans.productvariants;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One area of a product option: the design (size, background and overlay) or an image rectangle.
 */
public class ProductBuildInfo {

	public enum ProductBuildInfoType {
		DESIGN, IMAGE
	}

	private final ProductBuildInfoType type;
	private final int width;
	private final int height;
	private final String backgroundImageUrl;
	private final String overlayImageUrl;
	private final double x1;
	private final double y1;
	private final double x2;
	private final double y2;

	public ProductBuildInfo(JSONObject json) throws JSONException {
		// The match ignores case, e.g. "Design" gives DESIGN; any other value makes valueOf throw
		// IllegalArgumentException rather than JSONException.
		type = ProductBuildInfoType.valueOf(json.getString("Type").toUpperCase(Locale.US));
		width = json.optInt("Width");
		height = json.optInt("Height");
		// The null fallback keeps an absent URL as null instead of an empty string.
		backgroundImageUrl = json.optString("BackgroundImageUrl", null);
		overlayImageUrl = json.optString("OverlayImageUrl", null);
		x1 = json.optDouble("X1", 0);
		y1 = json.optDouble("Y1", 0);
		x2 = json.optDouble("X2", 0);
		y2 = json.optDouble("Y2", 0);
	}

	public ProductBuildInfoType getType() {
		return type;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getBackgroundImageUrl() {
		return backgroundImageUrl;
	}

	public String getOverlayImageUrl() {
		return overlayImageUrl;
	}

	public double getX1() {
		return x1;
	}

	public double getY1() {
		return y1;
	}

	public double getX2() {
		return x2;
	}

	public double getY2() {
		return y2;
	}

}
