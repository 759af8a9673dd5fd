/*
 * Gathers what a product's customize step needs and turns it into one JSON object with toJson; the
 * tests find that object in the "customize_product" extra of the next screen. The constructor
 * fixes the design size, the background and two optional build areas. The subimage and overlay
 * lists start empty and are filled through their getters, which hand out the live lists, so every
 * entry must be added before toJson runs.
 */
package print.io.beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import print.io.beans.productvariants.ProductBuildInfo;

/**
 * What the customize step gets: the design's size and background, the image rectangles and the
 * overlays.
 */
public class CustomizeProduct {

	private final String id;
	private final int width;
	private final int height;
	private final String backgroundImageUrl;
	private final ProductBuildInfo imageBuildInfo;
	private final ProductBuildInfo designBuildInfo;
	private final ArrayList<CustomizeProductSubimage> subimages = new ArrayList<CustomizeProductSubimage>();
	private final ArrayList<CustomizeProductOverlay> overlays = new ArrayList<CustomizeProductOverlay>();

	public CustomizeProduct(String id, int width, int height, String backgroundImageUrl, ProductBuildInfo imageBuildInfo,
			ProductBuildInfo designBuildInfo) {
		this.id = id;
		this.width = width;
		this.height = height;
		this.backgroundImageUrl = backgroundImageUrl;
		this.imageBuildInfo = imageBuildInfo;
		this.designBuildInfo = designBuildInfo;
	}

	/**
	 * Returns the list itself, so callers add rectangles straight to it.
	 */
	public ArrayList<CustomizeProductSubimage> getSubimages() {
		return subimages;
	}

	public ArrayList<CustomizeProductOverlay> getOverlays() {
		return overlays;
	}

	/**
	 * A null build info gives a null value; otherwise its corners go through a throwaway subimage,
	 * so areas and subimages share one X1, Y1, X2, Y2 layout.
	 */
	private static Map<String, Object> area(ProductBuildInfo info) {
		return info == null ? null : new CustomizeProductSubimage(info.getX1(), info.getY1(), info.getX2(), info.getY2()).toMap();
	}

	public JSONObject toJson() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("Id", id);
		map.put("Width", width);
		map.put("Height", height);
		map.put("BackgroundImageUrl", backgroundImageUrl);
		map.put("ImageArea", area(imageBuildInfo));
		map.put("DesignArea", area(designBuildInfo));
		ArrayList<Object> subimageList = new ArrayList<Object>();
		for (CustomizeProductSubimage subimage : subimages) {
			subimageList.add(subimage.toMap());
		}
		map.put("Subimages", new JSONArray(subimageList));
		ArrayList<Object> overlayList = new ArrayList<Object>();
		for (CustomizeProductOverlay overlay : overlays) {
			// Only each overlay's URL is written, so the array holds plain strings, e.g.
			// "designs/curtain-overlay.png" in the tests.
			overlayList.add(overlay.getImageUrl());
		}
		map.put("Overlays", new JSONArray(overlayList));
		return new JSONObject(map);
	}

}
