/*
 * Two layout ids: one literal, one copied from another class.
 */
package app.res.group2;

public final class LayoutIdsGroup2 {

    public static int listCellMultiLineItem = 2131558525;
  public static int layoutId1 = brarono.app.R.layout.brand_loading_1;
}
