/*
 * Holds twenty-four public static int values and no behavior; the fields are not final, so any
 * code can reassign them at run time and every reader sees the current value.
 */
package app.ids.primary2;

public final class PrimaryDrawableIds {
    public static int drawableA = 2131230950;
    public static int drawableB = 2131230951;
    /**
     * drawableC through drawableJ run consecutively from 2131231188 to 2131231195; the other
     * values leave gaps, so no field can be derived from its neighbour by adding one.
     */
    public static int drawableC = 2131231188;
    public static int drawableD = 2131231189;
    public static int drawableE = 2131231190;
    public static int drawableF = 2131231191;
    public static int drawableG = 2131231192;
    public static int drawableH = 2131231193;
    public static int drawableI = 2131231194;
    public static int drawableJ = 2131231195;
    public static int drawableK = 2131231200;
    public static int drawableL = 2131231201;
    public static int drawableM = 2131231202;
    public static int drawableN = 2131231205;
    public static int drawableO = 2131231206;
    public static int drawableP = 2131231208;
    public static int drawableQ = 2131231209;
    public static int drawableR = 2131231210;
    public static int drawableS = 2131231211;
    public static int drawableT = 2131231213;
    public static int drawableU = 2131231214;
    public static int drawableV = 2131231215;
    public static int drawableW = 2131231216;
    public static int drawableX = 2131231217;
}
