/*
 * Holds a single resource id in a non-final static int field.
 */
package app.constants;

public final class AnimIds {

    public static int animResource = 2131886083;
}
