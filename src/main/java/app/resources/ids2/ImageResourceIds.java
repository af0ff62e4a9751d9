/*
 * Holds one image resource id in a public static field that is not final.
 */
package app.resources.ids2;

public final class ImageResourceIds {
    public static int imageOne = 2131231415;
}
