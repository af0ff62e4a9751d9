/*
 * One named int value kept in a public static field that is not final.
 */
package app.ids.widget;

final public class ScreenLayoutIds {

    public static int screenLayoutId = 0x7f0d007f;
}
