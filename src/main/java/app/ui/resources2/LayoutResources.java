/*
 * Holds four literal layout ids plus detailsScreen, which is copied from brarono.app.R.layout when
 * the class is initialized.
 */
package app.ui.resources2;

public final class LayoutResources {
    public static int layout1 = 2131558560;
    public static int layout2 = 2131558821;
    public static int layout3 = 2131558822;
    public static int layout4 = 2131558823;
  public static int detailsScreen = brarono.app.R.layout.details_screen;
}
