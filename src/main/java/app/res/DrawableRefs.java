/*
 * Exposes twenty-one int values as public static fields that callers read by name instead of
 * repeating the literals. None of the fields is final, so each read returns whatever value is
 * currently stored, and any class can reassign it.
 */
package app.res;

public final class DrawableRefs {
    /**
     * Values rise in declaration order, with gaps between runs; nothing in this class depends on
     * that order.
     */
    public static int drawable1 = 2131231175;
    public static int drawable2 = 2131231176;
    public static int drawable3 = 2131231177;
    public static int drawable4 = 2131231461;
    public static int drawable5 = 2131231463;
    public static int drawable6 = 2131231465;
    public static int drawable7 = 2131231466;
    public static int drawable8 = 2131231470;
    public static int drawable9 = 2131231471;
    public static int drawable10 = 2131231474;
    public static int drawable11 = 2131231477;
    public static int drawable12 = 2131231478;
    public static int drawable13 = 2131231479;
    public static int drawable14 = 2131231480;
    public static int drawable15 = 2131231740;
    public static int drawable16 = 2131231741;
    public static int drawable17 = 2131231742;
    public static int drawable18 = 2131231743;
    public static int drawable19 = 2131231744;
    public static int drawable20 = 2131232136;
    public static int drawable21 = 2131232137;
}
