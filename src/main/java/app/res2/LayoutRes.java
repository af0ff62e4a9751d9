/*
 * Holds twenty int ids as public static fields, layout_a to layout_t, for other code to read by
 * name. None is final, so a run-time reassignment is what every later reader sees.
 */
package app.res2;

public final class LayoutRes {

    public static int layout_a = 0x7f0d0000;
    public static int layout_b = 0x7f0d0002;
    public static int layout_c = 0x7f0d0003;
    public static int layout_d = 0x7f0d0005;
    public static int layout_e = 0x7f0d000b;
    public static int layout_f = 0x7f0d000c;
    public static int layout_g = 0x7f0d000d;
    public static int layout_h = 0x7f0d000e;
    public static int layout_i = 0x7f0d000f;
    public static int layout_j = 0x7f0d0010;
    public static int layout_k = 0x7f0d0011;
    public static int layout_l = 0x7f0d0012;
    public static int layout_m = 0x7f0d0013;
    public static int layout_n = 0x7f0d0015;
    public static int layout_o = 0x7f0d0016;
    public static int layout_p = 0x7f0d0017;
    public static int layout_q = 0x7f0d0018;
    public static int layout_r = 0x7f0d0019;
    public static int layout_s = 0x7f0d001b;
    /**
     * Values rise with the letters, and layout_t stands well apart from the run 0x7f0d0000 to
     * 0x7f0d001b held by the other nineteen.
     */
    public static int layout_t = 0x7f0d0287;
}
