/*
 * Holds two literal int values and two layout references read from R.layout.
 */
package app.resources.first;

public final class LayoutRefs {
    public static int layout1 = 2131558484;
    public static int layout2 = 2131558811;
  public static int mainScreen = brarono.app.R.layout.main_screen;
  public static int simpleText = brarono.app.R.layout.simple_text;
}
