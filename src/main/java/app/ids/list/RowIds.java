/*
 * Exposes one mutable static int id assigned from a literal.
 */
package app.ids.list;

public final class RowIds {

    public static int rowLayout = 2131558587;
}
