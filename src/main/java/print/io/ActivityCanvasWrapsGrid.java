/*
 * Screen that PIOActivity opens for product id 41, built on ActivitySideMenu.
 */
package print.io;

public class ActivityCanvasWrapsGrid extends ActivitySideMenu {
}
