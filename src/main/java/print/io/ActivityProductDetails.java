/*
 * Screen that PIOActivity starts for a result when product details are requested.
 */
package print.io;

public class ActivityProductDetails extends ActivitySideMenu {
}
