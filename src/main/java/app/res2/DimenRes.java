/*
 * Holds fifteen int ids as public static fields, dimen_a to dimen_o, for other code to read by
 * name. None is final, so a value stored into one at run time is what every later reader sees.
 */
package app.res2;

public final class DimenRes {

    public static int dimen_a = 0x7f070009;
    public static int dimen_b = 0x7f07000a;
    public static int dimen_c = 0x7f070016;
    public static int dimen_d = 0x7f070017;
    public static int dimen_e = 0x7f070029;
    public static int dimen_f = 0x7f07002a;
    public static int dimen_g = 0x7f070036;
    public static int dimen_h = 0x7f070037;
    public static int dimen_i = 0x7f07003b;
    public static int dimen_j = 0x7f07003c;
    public static int dimen_k = 0x7f07003d;
    public static int dimen_l = 0x7f070361;
    public static int dimen_m = 0x7f070362;
    public static int dimen_n = 0x7f070364;
    public static int dimen_o = 0x7f070365;
}
