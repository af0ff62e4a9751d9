/*
 * Holds two resource ids in non-final static int fields.
 */
package app.constants;

public final class AttrIds {



    public static int attrFirst = 2130903043;
    public static int attrSecond = 2130903044;
}
