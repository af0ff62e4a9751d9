/*
 * Holds two view ids as public static int fields, none of them final.
 */
package app.ui.resourceids;

public final class IdResources {
    public static int resId1 = 2131363347;
    public static int resId2 = 2131364650;
}
