/*
 * Holds drawable ids as public static int fields. Forty-five lettered fields are written as
 * literals. The two ticket-state fields at the end are read from another class's drawable fields
 * when this class is initialized. None of the fields is final, so a value stored into one at run
 * time is what every later reader sees.
 */
package app.res2;

public final class DrawableRes {

    /**
     * Declaration order is not value order: the uppercase fields run from 0x7f0800c2 to
     * 0x7f0800d5, above every lowercase field, and the lowercase fields run from 0x7f080088 to
     * 0x7f0800bc.
     */
    public static int drawable_A = 0x7f0800c2;
    public static int drawable_B = 0x7f0800c3;
    public static int drawable_C = 0x7f0800c4;
    public static int drawable_D = 0x7f0800c5;
    public static int drawable_E = 0x7f0800c6;
    public static int drawable_F = 0x7f0800c7;
    public static int drawable_G = 0x7f0800c8;
    public static int drawable_H = 0x7f0800c9;
    public static int drawable_I = 0x7f0800ca;
    public static int drawable_J = 0x7f0800cb;
    public static int drawable_K = 0x7f0800cd;
    public static int drawable_L = 0x7f0800ce;
    public static int drawable_M = 0x7f0800cf;
    public static int drawable_N = 0x7f0800d0;
    public static int drawable_O = 0x7f0800d1;
    public static int drawable_P = 0x7f0800d2;
    public static int drawable_Q = 0x7f0800d3;
    public static int drawable_R = 0x7f0800d4;
    public static int drawable_S = 0x7f0800d5;
    public static int drawable_a = 0x7f080088;
    public static int drawable_b = 0x7f08008a;
    public static int drawable_c = 0x7f08008b;
    public static int drawable_d = 0x7f08008c;
    public static int drawable_e = 0x7f08008f;
    public static int drawable_f = 0x7f080090;
    public static int drawable_g = 0x7f080091;
    public static int drawable_h = 0x7f080092;
    public static int drawable_i = 0x7f080097;
    public static int drawable_j = 0x7f080098;
    public static int drawable_k = 0x7f080099;
    public static int drawable_l = 0x7f08009b;
    public static int drawable_m = 0x7f08009c;
    public static int drawable_n = 0x7f08009d;
    public static int drawable_o = 0x7f0800a0;
    public static int drawable_p = 0x7f0800a2;
    public static int drawable_q = 0x7f0800a3;
    public static int drawable_r = 0x7f0800a5;
    public static int drawable_s = 0x7f0800a6;
    public static int drawable_t = 0x7f0800a7;
    public static int drawable_u = 0x7f0800ad;
    public static int drawable_v = 0x7f0800b8;
    public static int drawable_w = 0x7f0800b9;
    public static int drawable_x = 0x7f0800ba;
    public static int drawable_y = 0x7f0800bb;
    public static int drawable_z = 0x7f0800bc;

    /**
     * A ticket's state in the ticket list: with an unanswered reply, or read.
     */
    public static int iconUnread = brarono.app.R.drawable.p13_ticket_unread;
    /**
     * Like iconUnread, this is set once from another class's field during initialization rather
     * than from a literal, so its value depends on that class and not on anything written here.
     */
    public static int iconRead = brarono.app.R.drawable.p13_ticket_read;
}
