/*
 * Drawable resource ids in three static, non-final int fields, checked by @DrawableRes.
 */
package app.ids6;

import androidx.annotation.DrawableRes;

public final class ModeIcons {
    @DrawableRes
    public static int miscIdA = 2131231316;
    @DrawableRes
    public static int miscIdB = 2131231513;
    @DrawableRes
    public static int miscIdC = 2131231514;
}
