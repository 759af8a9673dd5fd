/*
 * Screen that PIOActivity opens for products 48 and 67, built on ActivitySideMenu.
 */
package print.io;

public class ActivityImageUpload extends ActivitySideMenu {
}
