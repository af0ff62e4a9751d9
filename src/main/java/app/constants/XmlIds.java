/*
 * Holds a single resource id in a non-final static int field.
 */
package app.constants;

public final class XmlIds {


    public static int xmlResource = 2132018228;
}
