/*
 * One named int value in a public static field that is not final.
 */
package app.ids.dialog;

final public class DialogLayoutIds {

    public static int dialogLayoutId = 0x7f0d001c;
}
