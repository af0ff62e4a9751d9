/*
 * Exposes one mutable static int id assigned from a literal.
 */
package app.ids.core;

public final class ContentIds {

    public static int contentRoot = 2131558528;
}
