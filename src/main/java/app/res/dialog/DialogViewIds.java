/*
 * Holds five mutable static int view ids; none is final, so any code can reassign them.
 */
package app.res.dialog;

public final class DialogViewIds {
    public static int dialogViewId1 = 2131362005;
    public static int dialogViewId2 = 2131362787;
    public static int dialogViewId3 = 2131364070;
    public static int dialogViewId4 = 2131364368;
    public static int dialogViewId5 = 2131364549;
}
