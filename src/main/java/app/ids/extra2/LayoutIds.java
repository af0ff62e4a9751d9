/*
 * Holds a single layout resource id as a fixed public number.
 */
package app.ids.extra2;

public final class LayoutIds {
    // Идентификатор макета.
    public static int cardLayoutId = 2131558808;
}
