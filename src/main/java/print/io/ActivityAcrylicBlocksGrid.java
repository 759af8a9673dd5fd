/*
 * Screen that PIOActivity opens for product id 47, built on ActivitySideMenu.
 */
package print.io;

public class ActivityAcrylicBlocksGrid extends ActivitySideMenu {
}
