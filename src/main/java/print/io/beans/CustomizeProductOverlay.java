package print.io.beans;

/**
 * An image laid over the customized product.
 */
public class CustomizeProductOverlay {

	private final String imageUrl;

	public CustomizeProductOverlay(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	String getImageUrl() {
		return imageUrl;
	}

}
