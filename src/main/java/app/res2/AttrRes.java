package app.res2;

/**
 * Integer resource identifiers for attributes; fields are public and non-final, so any code can
 * reassign them at run time.
 */
public final class AttrRes {

    /** Tint of a carousel arrow that can move on (theme attribute). */
    public static int activeArrowTint = brarono.app.R.attr.activeArrowTint;

    /** Colour of a fully insured bet's insurance flag and label (theme attribute). */
    public static int colorInsuranceFull = brarono.app.R.attr.colorInsuranceFull;

    /** Colour of the running countdown of the P2P refill timer (theme attribute). */
    public static int countdownColor = brarono.app.R.attr.countdownColor;

    /**
     * Upper-case names hold the higher identifiers and lower-case names the lower ones; ordering
     * by name does not follow ordering by value.
     */
    public static int attr_A = 0x7f040311;
    public static int attr_B = 0x7f04033e;
    public static int attr_C = 0x7f040344;
    public static int attr_D = 0x7f0403fa;
    public static int attr_E = 0x7f04048b;
    public static int attr_F = 0x7f04048c;
    public static int attr_G = 0x7f04055b;
    public static int attr_H = 0x7f040577;
    public static int attr_I = 0x7f04059d;
    public static int attr_J = 0x7f04059f;
    public static int attr_K = 0x7f0405bb;
    public static int attr_L = 0x7f0405bc;
    public static int attr_M = 0x7f0405bd;
    public static int attr_N = 0x7f040604;
    public static int attr_O = 0x7f04064e;
    public static int attr_P = 0x7f0406a0;
    public static int attr_Q = 0x7f0406e8;
    public static int attr_R = 0x7f0406e9;
    /**
     * Several of these identifiers also appear in styleable_y0, so changing a value here without
     * changing that array breaks the match.
     */
    public static int attr_a = 0x7f040004;
    public static int attr_b = 0x7f040005;
    public static int attr_c = 0x7f040007;
    public static int attr_d = 0x7f040009;
    public static int attr_e = 0x7f04000a;
    public static int attr_f = 0x7f04000b;
    public static int attr_g = 0x7f04000c;
    public static int attr_h = 0x7f04000e;
    public static int attr_i = 0x7f04001a;
    public static int attr_j = 0x7f04001e;
    public static int attr_k = 0x7f040021;
    public static int attr_l = 0x7f040022;
    public static int attr_m = 0x7f04002a;
    public static int attr_n = 0x7f04002b;
    public static int attr_o = 0x7f04002c;
    public static int attr_p = 0x7f04004e;
    public static int attr_q = 0x7f0400d6;
    public static int attr_r = 0x7f0400fe;
    public static int attr_s = 0x7f040109;
    public static int attr_t = 0x7f040143;
    public static int attr_u = 0x7f040157;
    public static int attr_v = 0x7f040162;
    public static int attr_w = 0x7f040163;
    public static int attr_x = 0x7f040164;
    public static int attr_y = 0x7f040192;
    public static int attr_z = 0x7f040258;

    /**
     * The colour of links in rich text: the theme's link text colour.
     */
    public static int linkColor = android.R.attr.textColorLink;
}
