/*
 * Holds a single public static int, rootId, reassignable by any code.
 */
package app.res.viewids;

public final class ExtraIds {
    public static int rootId = 2131558577;
}
