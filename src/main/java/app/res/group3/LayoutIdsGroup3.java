/*
 * One literal layout id and one copied from another class.
 */
package app.res.group3;

public final class LayoutIdsGroup3 {

    public static int cellHeader = 2131558519;
  public static int layoutId1 = brarono.app.R.layout.button_frame;
}
