/*
 * Holds two fixed integer literals that are not looked up through R.
 */
package app.core.resources;

public final class Dimens {
    public static int dialogTheme = 2130903045;

    public static int dialogStyle = 2130903047;
}
