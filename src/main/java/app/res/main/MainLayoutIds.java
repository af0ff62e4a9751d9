/*
 * Holds two static layout ids plus two aliases whose values are copied once, when the class
 * initializes.
 */
package app.res.main;

public final class MainLayoutIds {
    public static int layoutIdOne = 2131558538;
    public static int layoutIdTwo = 2131558781;
    public static int emptyState = layoutIdOne;
    public static int itemsScreen = layoutIdTwo;
}
