/*
 * Static holders for one attribute id array and an int value.
 */
package app.blur;

public final class AttrIds {
    public static int[] attrs = new int[]{2130968730};
    public static int attrValue = 0;
}
