/*
 * Layout resource ids held in static int fields that are not final, so they are not compile-time
 * constants and can be reassigned at runtime.
 */
package app.ids6;

import androidx.annotation.LayoutRes;

public final class LayoutIds {
    @LayoutRes
    public static int layoutIdA = 2131558433;
    @LayoutRes
    public static int layoutIdB = 2131558563;
    @LayoutRes
    public static int layoutIdC = 2131558610;
    @LayoutRes
    public static int layoutIdD = 2131559065;
}
