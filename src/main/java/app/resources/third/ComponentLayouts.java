/*
 * Holds two literal int values as public, reassignable static fields.
 */
package app.resources.third;

public final class ComponentLayouts {
    public static int componentLayout1 = 2131558549;
    public static int componentLayout2 = 2131558800;
}
