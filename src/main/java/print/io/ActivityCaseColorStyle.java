/*
 * Screen that a tapped grid layout option can lead to, built on ActivitySideMenu.
 */
package print.io;

public class ActivityCaseColorStyle extends ActivitySideMenu {
}
