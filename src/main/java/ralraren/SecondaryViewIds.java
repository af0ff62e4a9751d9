/*
 * Five public static int fields, none final, so any code can reassign them at run time.
 */
package ralraren;

public final class SecondaryViewIds {

    public static int viewId01 = 2131362036;

    public static int viewId02 = 2131362772;

    public static int viewId03 = 2131363118;

    public static int viewId04 = 2131363902;

    public static int viewId05 = 2131364368;

}
