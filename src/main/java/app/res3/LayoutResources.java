/*
 * One integer layout identifier kept in a public mutable static field.
 */
package app.res3;

public final class LayoutResources {
    public static int layoutMain = 2131558559;
}
