/*
 * Screen opened by the cart buttons and by screen id 1, built on ActivitySideMenu.
 */
package print.io;

public class ActivityShoppingCart extends ActivitySideMenu {
}
