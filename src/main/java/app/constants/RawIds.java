/*
 * Holds a single resource id in a non-final static int field.
 */
package app.constants;

public final class RawIds {



    public static int rawResource = 2131689472;
}
