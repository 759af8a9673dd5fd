/*
 * Screen reached from checkout or after a skipped country step, built on ActivitySideMenu.
 */
package print.io;

public class ActivityFeaturedProducts extends ActivitySideMenu {
}
