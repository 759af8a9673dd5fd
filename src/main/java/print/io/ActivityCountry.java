/*
 * Screen that PIOActivity opens when no country code is set, built on ActivitySideMenu.
 */
package print.io;

public class ActivityCountry extends ActivitySideMenu {
}
