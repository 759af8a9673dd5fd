/*
 * Screen that PIOActivity opens for product id 94, built on ActivitySideMenu.
 */
package print.io;

public class ActivityThrowPillowGrid extends ActivitySideMenu {
}
