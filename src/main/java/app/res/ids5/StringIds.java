/*
 * Holds one integer resource identifier in a static, non-final field.
 */
package app.res.ids5;

public final class StringIds {
    public static int extraStringId = 2131558578;
}
