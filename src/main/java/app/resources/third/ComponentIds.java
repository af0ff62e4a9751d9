/*
 * Holds five literal int values as public static fields that any class can read or reassign.
 */
package app.resources.third;

public final class ComponentIds {
    public static int componentId1 = 2131362148;
    public static int componentId2 = 2131362442;
    public static int componentId3 = 2131363327;
    public static int componentId4 = 2131363445;
    public static int componentId5 = 2131363742;
}
