/*
 * Screen that PIOActivity opens for product id 57, built on ActivitySideMenu.
 */
package print.io;

public class ActivityPhoneCaseGrid extends ActivitySideMenu {
}
