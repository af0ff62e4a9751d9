/*
 * Holds one mutable static int layout id for a dialog.
 */
package app.res.dialog;

public final class DialogLayoutIds {
    public static int dialogLayoutId = 2131558533;
}
