/*
 * Holds fourteen int ids as public static fields, string_a to string_n, for other code to read by
 * name. Values rise with the letters, and none is final, so a run-time reassignment is what every
 * later reader sees.
 */
package app.res2;

public final class StringRes {

    public static int string_a = 0x7f130013;
    public static int string_b = 0x7f130018;
    public static int string_c = 0x7f130019;
    public static int string_d = 0x7f13001a;
    public static int string_e = 0x7f13001b;
    public static int string_f = 0x7f13001c;
    public static int string_g = 0x7f13001d;
    public static int string_h = 0x7f13001e;
    public static int string_i = 0x7f13001f;
    public static int string_j = 0x7f130020;
    public static int string_k = 0x7f130021;
    public static int string_l = 0x7f130022;
    public static int string_m = 0x7f130023;
    public static int string_n = 0x7f130027;
}
