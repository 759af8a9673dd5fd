/*
 * Holds one rectangle's two corner points and writes them as a map for JSON.
 */
package print.io.beans;

import java.util.HashMap;
import java.util.Map;

/**
 * A rectangle of the product that takes one image.
 */
public class CustomizeProductSubimage {

	private final double x1;
	private final double y1;
	private final double x2;
	private final double y2;

	public CustomizeProductSubimage(double x1, double y1, double x2, double y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	/**
	 * Package-private; CustomizeProduct uses this map for subimages and for both build areas.
	 */
	Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("X1", x1);
		map.put("Y1", y1);
		map.put("X2", x2);
		map.put("Y2", y2);
		return map;
	}

}
