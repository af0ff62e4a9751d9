/*
 * Holds three string ids as public static int fields, none of them final.
 */
package app.ui.resourceids;

public final class StringResources {
    public static int stringId1 = 2131953207;
    public static int stringId2 = 2131953208;
    public static int stringId3 = 2131953209;
}
