/*
 * Holds forty-two int ids as public static fields, id_A to id_P and id_a to id_z, for other code
 * to read by name. No two fields share a value, so a lookup from a value back to a field finds at
 * most one match. None is final, so a run-time reassignment is what every later reader sees.
 */
package app.res2;

public final class IdRes {

    /**
     * id_x through id_E form one unbroken run of values, 0x7f0a068b to 0x7f0a0692, split across
     * the lowercase and uppercase groups.
     */
    public static int id_A = 0x7f0a068e;
    public static int id_B = 0x7f0a068f;
    public static int id_C = 0x7f0a0690;
    public static int id_D = 0x7f0a0691;
    public static int id_E = 0x7f0a0692;
    public static int id_F = 0x7f0a06a4;
    public static int id_G = 0x7f0a06b6;
    public static int id_H = 0x7f0a06be;
    public static int id_I = 0x7f0a073e;
    public static int id_J = 0x7f0a073f;
    public static int id_K = 0x7f0a0762;
    public static int id_L = 0x7f0a0763;
    public static int id_M = 0x7f0a078b;
    public static int id_N = 0x7f0a078d;
    public static int id_O = 0x7f0a0792;
    public static int id_P = 0x7f0a07a0;
    public static int id_a = 0x7f0a0040;
    public static int id_b = 0x7f0a0041;
    public static int id_c = 0x7f0a0042;
    public static int id_d = 0x7f0a0045;
    public static int id_e = 0x7f0a0046;
    public static int id_f = 0x7f0a0048;
    public static int id_g = 0x7f0a004f;
    public static int id_h = 0x7f0a0051;
    public static int id_i = 0x7f0a0052;
    public static int id_j = 0x7f0a005b;
    public static int id_k = 0x7f0a014a;
    public static int id_l = 0x7f0a01a3;
    public static int id_m = 0x7f0a01a7;
    public static int id_n = 0x7f0a01b7;
    public static int id_o = 0x7f0a01b8;
    public static int id_p = 0x7f0a0225;
    public static int id_q = 0x7f0a027d;
    public static int id_r = 0x7f0a032a;
    public static int id_s = 0x7f0a0597;
    public static int id_t = 0x7f0a05f8;
    public static int id_u = 0x7f0a0685;
    public static int id_v = 0x7f0a0686;
    public static int id_w = 0x7f0a0687;
    public static int id_x = 0x7f0a068b;
    public static int id_y = 0x7f0a068c;
    public static int id_z = 0x7f0a068d;
}
