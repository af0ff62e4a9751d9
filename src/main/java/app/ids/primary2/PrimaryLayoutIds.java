/*
 * Holds sixteen mutable public static int values in ascending order for other code to read;
 * nothing here uses them.
 */
package app.ids.primary2;

public final class PrimaryLayoutIds {
    public static int layoutA = 2131558498;
    public static int layoutB = 2131558517;
    public static int layoutC = 2131558518;
    public static int layoutD = 2131558542;
    /**
     * layoutE through layoutO are eleven consecutive values, 2131558782 to 2131558792.
     */
    public static int layoutE = 2131558782;
    public static int layoutF = 2131558783;
    public static int layoutG = 2131558784;
    public static int layoutH = 2131558785;
    public static int layoutI = 2131558786;
    public static int layoutJ = 2131558787;
    public static int layoutK = 2131558788;
    public static int layoutL = 2131558789;
    public static int layoutM = 2131558790;
    public static int layoutN = 2131558791;
    public static int layoutO = 2131558792;
    public static int layoutP = 2131559061;
}
