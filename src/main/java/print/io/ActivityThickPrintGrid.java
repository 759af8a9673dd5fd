/*
 * Screen that PIOActivity opens for product id 96, built on ActivitySideMenu.
 */
package print.io;

public class ActivityThickPrintGrid extends ActivitySideMenu {
}
