/*
 * Holds two kinds of public static data. The index_ fields are ints with small values from 0x0 to
 * 0x7e. The styleable_ fields are int arrays of ids, and styleable_y0 contains every attr_ value
 * declared in AttrRes. Nothing in the class ties an index field to an array, so an index value
 * only has meaning against whichever array the reading code pairs it with. Inserting or removing
 * an array entry shifts every later position. No field is final and the arrays can be written in
 * place, so all of this is shared, changeable state.
 */
package app.res2;

public final class StyleableRes {

    /**
     * Many index fields share a value: 0x2 alone is held by index_A, index_A2, index_I and
     * index_G2, among others, so a value cannot be traced back to a single name.
     */
    public static int index_A = 0x2;
    public static int index_A0 = 0x1;
    public static int index_A1 = 0x4;
    public static int index_A2 = 0x2;
    /**
     * index_A3 through index_G3 run from 0x1b to 0x21, that is 27 to 33. styleable_d3 has exactly
     * 34 entries, so 33 is its last position, and only styleable_d3 and styleable_y0 are long
     * enough to hold it.
     */
    public static int index_A3 = 0x1b;
    public static int index_B = 0x3;
    /**
     * index_B0 is 0x56, that is 86, which is beyond the 34 entries of the longest array other than
     * styleable_y0. Position 86 in styleable_y0 holds 0x7f04055a.
     */
    public static int index_B0 = 0x56;
    public static int index_B1 = 0x5;
    public static int index_B2 = 0x3;
    public static int index_B3 = 0x1c;
    public static int index_C = 0x4;
    /**
     * index_C0 through index_M0 run from 0x74 to 0x7e in steps of one, that is 116 to 126. Only
     * styleable_y0, with 127 entries, is long enough to hold position 126. Every other array here
     * has at most 34 entries, so these values are out of range for them.
     */
    public static int index_C0 = 0x74;
    public static int index_C1 = 0x6;
    public static int index_C2 = 0x4;
    public static int index_C3 = 0x1d;
    public static int index_D = 0x5;
    public static int index_D0 = 0x75;
    public static int index_D1 = 0x7;
    public static int index_D3 = 0x1e;
    public static int index_E0 = 0x76;
    public static int index_E1 = 0x8;
    public static int index_E2 = 0x0;
    public static int index_E3 = 0x1f;
    public static int index_F0 = 0x77;
    public static int index_F1 = 0x9;
    public static int index_F2 = 0x1;
    public static int index_F3 = 0x20;
    public static int index_G = 0x0;
    public static int index_G0 = 0x78;
    public static int index_G1 = 0xa;
    public static int index_G2 = 0x2;
    public static int index_G3 = 0x21;
    public static int index_H = 0x1;
    public static int index_H0 = 0x79;
    public static int index_H1 = 0xb;
    public static int index_H2 = 0x3;
    public static int index_I = 0x2;
    public static int index_I0 = 0x7a;
    public static int index_I1 = 0xc;
    public static int index_I2 = 0x4;
    public static int index_I3 = 0x0;
    public static int index_J = 0x3;
    public static int index_J0 = 0x7b;
    public static int index_J1 = 0xd;
    public static int index_J2 = 0x5;
    public static int index_J3 = 0x4;
    public static int index_K = 0x4;
    public static int index_K0 = 0x7c;
    public static int index_K1 = 0xe;
    public static int index_K2 = 0x6;
    public static int index_L = 0x5;
    public static int index_L0 = 0x7d;
    public static int index_L1 = 0xf;
    public static int index_L2 = 0x7;
    public static int index_L3 = 0x0;
    public static int index_M = 0x6;
    public static int index_M0 = 0x7e;
    public static int index_M1 = 0x10;
    public static int index_M2 = 0x8;
    public static int index_M3 = 0x1;
    public static int index_N = 0x7;
    public static int index_N1 = 0x11;
    public static int index_N2 = 0x9;
    public static int index_N3 = 0x2;
    public static int index_O0 = 0x0;
    public static int index_O1 = 0x12;
    public static int index_O2 = 0xa;
    public static int index_P1 = 0x13;
    public static int index_P2 = 0xb;
    public static int index_P3 = 0x0;
    public static int index_Q = 0x1;
    public static int index_Q0 = 0x0;
    public static int index_Q1 = 0x14;
    public static int index_Q2 = 0xc;
    public static int index_Q3 = 0x1;
    public static int index_R = 0x2;
    public static int index_R0 = 0x1;
    public static int index_R1 = 0x15;
    public static int index_R2 = 0xd;
    public static int index_R3 = 0x2;
    public static int index_S = 0x3;
    public static int index_S0 = 0x2;
    public static int index_S1 = 0x16;
    public static int index_T0 = 0x3;
    public static int index_T2 = 0x0;
    public static int index_U = 0x0;
    public static int index_U1 = 0x1;
    public static int index_U2 = 0x1;
    public static int index_V = 0x1;
    public static int index_V0 = 0x0;
    public static int index_V1 = 0x5;
    public static int index_V2 = 0x2;
    public static int index_W = 0x2;
    public static int index_W0 = 0x1;
    public static int index_W1 = 0x7;
    public static int index_W2 = 0x3;
    public static int index_X = 0x3;
    public static int index_X0 = 0x2;
    public static int index_X1 = 0x8;
    public static int index_X2 = 0xa;
    public static int index_Y0 = 0x3;
    public static int index_Y2 = 0xb;
    public static int index_Z = 0x0;
    public static int index_Z1 = 0x0;
    public static int index_Z2 = 0xc;
    public static int index_a0 = 0x1;
    public static int index_a2 = 0x2;
    public static int index_a3 = 0xd;
    public static int index_b = 0x0;
    public static int index_b0 = 0x2;
    public static int index_b1 = 0x0;
    public static int index_b3 = 0xe;
    public static int index_c = 0x1;
    public static int index_c0 = 0x3;
    public static int index_c1 = 0x1;
    public static int index_c3 = 0xf;
    public static int index_d = 0x2;
    public static int index_d0 = 0x4;
    public static int index_d1 = 0x2;
    public static int index_d2 = 0x0;
    public static int index_e = 0x3;
    public static int index_e0 = 0x5;
    public static int index_e1 = 0x3;
    public static int index_e2 = 0x1;
    public static int index_e3 = 0x0;
    public static int index_f = 0x7;
    public static int index_f0 = 0x6;
    public static int index_f1 = 0x4;
    public static int index_f3 = 0x2;
    public static int index_g = 0x9;
    public static int index_g1 = 0x5;
    public static int index_g2 = 0x1;
    public static int index_g3 = 0x3;
    public static int index_h = 0xa;
    public static int index_h0 = 0x1;
    public static int index_h1 = 0x6;
    public static int index_h2 = 0x2;
    public static int index_h3 = 0x4;
    public static int index_i = 0xc;
    public static int index_i0 = 0x2;
    public static int index_i1 = 0x7;
    public static int index_i2 = 0x5;
    public static int index_i3 = 0x5;
    public static int index_j = 0xd;
    public static int index_j0 = 0x3;
    public static int index_j1 = 0x8;
    public static int index_j2 = 0x6;
    public static int index_j3 = 0x6;
    public static int index_k = 0xe;
    public static int index_k0 = 0x4;
    public static int index_k2 = 0xc;
    public static int index_k3 = 0x7;
    public static int index_l = 0xf;
    public static int index_l0 = 0x5;
    public static int index_l2 = 0xd;
    public static int index_l3 = 0x8;
    public static int index_m = 0x11;
    public static int index_m0 = 0x6;
    public static int index_m1 = 0x0;
    public static int index_m2 = 0xe;
    public static int index_m3 = 0x9;
    public static int index_n = 0x14;
    public static int index_n0 = 0x7;
    public static int index_n1 = 0x1;
    public static int index_n2 = 0xf;
    public static int index_n3 = 0xa;
    public static int index_o = 0x16;
    public static int index_o0 = 0x8;
    public static int index_o2 = 0x12;
    public static int index_o3 = 0xd;
    public static int index_p = 0x19;
    public static int index_p0 = 0x9;
    public static int index_p1 = 0x0;
    public static int index_p2 = 0x13;
    public static int index_p3 = 0xe;
    public static int index_q = 0x1a;
    public static int index_q0 = 0xa;
    public static int index_q1 = 0x1;
    public static int index_q2 = 0x14;
    public static int index_q3 = 0xf;
    public static int index_r = 0x1b;
    public static int index_r0 = 0xb;
    public static int index_r1 = 0x2;
    public static int index_r2 = 0x15;
    public static int index_r3 = 0x10;
    public static int index_s = 0x1c;
    public static int index_s0 = 0xc;
    public static int index_s1 = 0x3;
    public static int index_s2 = 0x16;
    public static int index_s3 = 0x12;
    public static int index_t0 = 0xd;
    public static int index_t1 = 0x4;
    public static int index_t2 = 0x17;
    public static int index_t3 = 0x13;
    public static int index_u = 0x0;
    public static int index_u0 = 0xe;
    public static int index_u1 = 0x5;
    public static int index_u2 = 0x19;
    public static int index_u3 = 0x14;
    public static int index_v0 = 0xf;
    public static int index_v2 = 0x1a;
    public static int index_v3 = 0x16;
    public static int index_w = 0x0;
    public static int index_w0 = 0x12;
    public static int index_w1 = 0x0;
    public static int index_w2 = 0x1c;
    public static int index_w3 = 0x17;
    public static int index_x0 = 0x13;
    public static int index_x1 = 0x1;
    public static int index_x3 = 0x18;
    public static int index_y1 = 0x2;
    public static int index_y2 = 0x0;
    public static int index_y3 = 0x19;
    public static int index_z = 0x0;
    public static int index_z0 = 0x0;
    public static int index_z1 = 0x3;
    public static int index_z2 = 0x1;
    public static int index_z3 = 0x1a;
    /**
     * styleable_a and styleable_y hold some of the same ids at different positions. 0x7f0403d4 is
     * entry 13 here but entry 3 in styleable_y, so an index written for one array reads a
     * different id from the other.
     */
    public static int[] styleable_a = { 0x7f040057, 0x7f040069, 0x7f04006a, 0x7f0402b8, 0x7f0402b9, 0x7f0402ba, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402fb, 0x7f040312, 0x7f040313, 0x7f040348, 0x7f0403d4, 0x7f0403de, 0x7f0403e4, 0x7f0403e5, 0x7f0403e9, 0x7f040400, 0x7f040417, 0x7f040494, 0x7f04052e, 0x7f040578, 0x7f040582, 0x7f040583, 0x7f040640, 0x7f040644, 0x7f0406d6, 0x7f0406e4 };
    /**
     * Holds a single id, the same one that opens styleable_k1, so position 0 reads that id from
     * either array.
     */
    public static int[] styleable_t = { 0x010100b3 };
    public static int[] styleable_v = { 0x0101013f };
    /**
     * styleable_x, like styleable_O, is empty. It has no position 0, so any index read against it
     * is out of range, and a loop over it runs zero times.
     */
    public static int[] styleable_x = {  };
    /**
     * Every id here except 0x7f040135 also occurs in styleable_a. 0x7f040057 and 0x7f040069 sit at
     * positions 0 and 1 in both arrays, but 0x7f040644, for example, is at 4 here and 26 there.
     */
    public static int[] styleable_y = { 0x7f040057, 0x7f040069, 0x7f040135, 0x7f0403d4, 0x7f040644, 0x7f0406e4 };
    public static int[] styleable_E = { 0x7f040369, 0x7f040407 };
    public static int[] styleable_F = { 0x010100f2, 0x7f0400cc, 0x7f0400d2, 0x7f040489, 0x7f04048a, 0x7f04052a, 0x7f0405f0, 0x7f0405f8 };
    /**
     * Empty, like styleable_x, so no index is in range for it.
     */
    public static int[] styleable_O = {  };
    public static int[] styleable_P = { 0x01010119, 0x7f040615, 0x7f0406d3, 0x7f0406d4 };
    public static int[] styleable_T = { 0x01010142, 0x7f0406c9, 0x7f0406ca, 0x7f0406cb };
    public static int[] styleable_Y = { 0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393 };
    /**
     * Contains the four ids that end styleable_S2: 0x7f0403b4, 0x7f0403c0, 0x7f040674 and
     * 0x7f0406ab. They sit at positions 16, 17, 20 and 21 here, against 12 to 15 there.
     */
    public static int[] styleable_g0 = { 0x01010034, 0x7f040050, 0x7f040051, 0x7f040052, 0x7f040053, 0x7f040054, 0x7f040329, 0x7f04032a, 0x7f04032d, 0x7f040330, 0x7f040333, 0x7f040334, 0x7f040336, 0x7f040338, 0x7f04034c, 0x7f040390, 0x7f0403b4, 0x7f0403c0, 0x7f040433, 0x7f040482, 0x7f040674, 0x7f0406ab };
    /**
     * Has 127 entries, positions 0 to 126, and contains every attr_ value declared in AttrRes. For
     * example, attr_a (0x7f040004) sits at position 4 and attr_R (0x7f0406e9) at position 113. Its
     * length is what keeps index_B0 and index_C0 to index_M0 in range.
     */
    public static int[] styleable_y0 = { 0x01010057, 0x010100ae, 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022, 0x7f040027, 0x7f040029, 0x7f04002a, 0x7f04002b, 0x7f04002c, 0x7f04004e, 0x7f04009f, 0x7f0400bd, 0x7f0400be, 0x7f0400bf, 0x7f0400c0, 0x7f0400c1, 0x7f0400d6, 0x7f0400d7, 0x7f0400fe, 0x7f040109, 0x7f040143, 0x7f040145, 0x7f040157, 0x7f040162, 0x7f040163, 0x7f040164, 0x7f040192, 0x7f04020c, 0x7f04020e, 0x7f040258, 0x7f0402c7, 0x7f04030f, 0x7f040310, 0x7f040311, 0x7f040315, 0x7f04031a, 0x7f04033e, 0x7f04033f, 0x7f040342, 0x7f040343, 0x7f040344, 0x7f0403e4, 0x7f0403fa, 0x7f040485, 0x7f040486, 0x7f040487, 0x7f040488, 0x7f04048b, 0x7f04048c, 0x7f04048d, 0x7f04048e, 0x7f04048f, 0x7f040490, 0x7f040491, 0x7f040492, 0x7f040493, 0x7f04055a, 0x7f04055b, 0x7f04055c, 0x7f040577, 0x7f040579, 0x7f04059d, 0x7f04059f, 0x7f0405a0, 0x7f0405a1, 0x7f0405bb, 0x7f0405bc, 0x7f0405bd, 0x7f0405be, 0x7f040603, 0x7f040604, 0x7f04064e, 0x7f04068b, 0x7f04068d, 0x7f04068e, 0x7f04068f, 0x7f040691, 0x7f040692, 0x7f040693, 0x7f040694, 0x7f04069f, 0x7f0406a0, 0x7f0406e8, 0x7f0406e9, 0x7f0406eb, 0x7f0406ec, 0x7f04071a, 0x7f04072b, 0x7f04072c, 0x7f04072d, 0x7f04072e, 0x7f04072f, 0x7f040730, 0x7f040731, 0x7f040732, 0x7f040733, 0x7f040734 };
    /**
     * styleable_N0, styleable_b2 and styleable_t each hold a single id, so 0 is the only position
     * in range for them.
     */
    public static int[] styleable_N0 = { 0x7f04002d };
    public static int[] styleable_P0 = { 0x01010108, 0x7f0400fb, 0x7f0400fc, 0x7f0400fd };
    public static int[] styleable_U0 = { 0x01010107, 0x7f0400c5, 0x7f0400d8, 0x7f0400d9 };
    public static int[] styleable_Z0 = { 0x7f040042, 0x7f040043, 0x7f040089, 0x7f040142, 0x7f040331, 0x7f0403cd, 0x7f040602, 0x7f0406b6 };
    public static int[] styleable_a1 = { 0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f040313, 0x7f040318, 0x7f0404eb, 0x7f0405ea };
    public static int[] styleable_k1 = { 0x010100b3, 0x010100f4, 0x010100f5, 0x01010181 };
    public static int[] styleable_l1 = { 0x010102ac, 0x010102ad };
    public static int[] styleable_o1 = { 0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0 };
    /**
     * Has 23 entries and repeats five ids of styleable_o1: 0x0101000e, 0x010100d0, 0x01010194,
     * 0x010101de and 0x010101df. They sit at positions 1, 2, 4, 5 and 6 here, against 0 to 4
     * there.
     */
    public static int[] styleable_v1 = { 0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f04000f, 0x7f040023, 0x7f040025, 0x7f04002f, 0x7f0402b7, 0x7f0403f3, 0x7f0403f4, 0x7f040535, 0x7f0405e7, 0x7f0406ee };
    public static int[] styleable_T1 = { 0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f04057f, 0x7f04063a };
    public static int[] styleable_Y1 = { 0x01010176, 0x010102c9, 0x7f04054e };
    public static int[] styleable_b2 = { 0x7f040621 };
    public static int[] styleable_c2 = { 0x7f040551, 0x7f040558 };
    public static int[] styleable_f2 = { 0x01010034, 0x010100da, 0x0101011f, 0x0101014f, 0x01010150, 0x01010220, 0x01010264, 0x7f040033, 0x7f040034, 0x7f04004f, 0x7f040056, 0x7f04006b, 0x7f04012e, 0x7f0402ad, 0x7f040307, 0x7f0403cf, 0x7f0403d3, 0x7f0403dd, 0x7f0403f5, 0x7f040435, 0x7f04059a, 0x7f04059b, 0x7f0405b8, 0x7f0405b9, 0x7f0405ba, 0x7f04063f, 0x7f040648, 0x7f040715, 0x7f040722 };
    /**
     * Lists 0x01010176 at position 1, while styleable_Y1 lists the same id at position 0.
     */
    public static int[] styleable_x2 = { 0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f040578 };
    public static int[] styleable_D2 = { 0x01010124, 0x01010125, 0x01010142, 0x7f0405ef, 0x7f040608, 0x7f04064c, 0x7f04064d, 0x7f04064f, 0x7f0406c1, 0x7f0406c2, 0x7f0406c3, 0x7f0406f8, 0x7f040704, 0x7f040705 };
    public static int[] styleable_S2 = { 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f0403b4, 0x7f0403c0, 0x7f040674, 0x7f0406ab };
    /**
     * Has 34 entries, positions 0 to 33. It shares 0x7f0402b8 to 0x7f0402bd with styleable_a, at
     * positions 5 to 10 here and 3 to 8 there.
     */
    public static int[] styleable_d3 = { 0x010100af, 0x01010140, 0x7f0400c9, 0x7f040136, 0x7f040137, 0x7f0402b8, 0x7f0402b9, 0x7f0402ba, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f04034e, 0x7f04034f, 0x7f040494, 0x7f040496, 0x7f0404e3, 0x7f0404ec, 0x7f040528, 0x7f04052b, 0x7f04052c, 0x7f040578, 0x7f0405e8, 0x7f040640, 0x7f040642, 0x7f040643, 0x7f0406d6, 0x7f0406da, 0x7f0406db, 0x7f0406dc, 0x7f0406dd, 0x7f0406de, 0x7f0406df, 0x7f0406e1, 0x7f0406e2 };
    public static int[] styleable_H3 = { 0x01010000, 0x010100da, 0x7f040553, 0x7f040556, 0x7f0406b5 };
    public static int[] styleable_K3 = { 0x010100d4, 0x7f04006b, 0x7f04006c };
    /**
     * Three entries, so positions 0 to 2 are in range. 0x010100d0 is at position 0 here but at 1
     * in styleable_o1 and 2 in styleable_v1, and 0x010100f2 is at 1 here but 0 in styleable_F.
     */
    public static int[] styleable_O3 = { 0x010100d0, 0x010100f2, 0x010100f3 };

}
