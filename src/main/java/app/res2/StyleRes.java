/*
 * Holds five int ids, style_a to style_e, as public static fields that are not final.
 */
package app.res2;

public final class StyleRes {

    public static int style_a = 0x7f140007;
    public static int style_b = 0x7f140263;
    public static int style_c = 0x7f1402cd;
    public static int style_d = 0x7f1402d9;
    public static int style_e = 0x7f1402da;
}
