package app.ids4;

/**
 * Holds resource id constants; the fields are mutable statics.
 */
public final class IdGroupTwo {
    public static int elementId1 = 2131558571;
    public static int elementId2 = 2131558575;
    public static int elementId3 = 2131558576;
}
