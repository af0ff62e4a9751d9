package app.ids4;

/**
 * Holds resource id constants for views; the fields are public, static and not final, so any code
 * can reassign them at runtime.
 */
public final class IdGroupOne {
    public static int elementId1 = 2131361899;
    public static int elementId2 = 2131361963;
    public static int elementId3 = 2131362169;
    public static int elementId4 = 2131362442;
    public static int elementId5 = 2131362481;
    public static int elementId6 = 2131362648;
    public static int elementId7 = 2131362687;
    public static int elementId8 = 2131362783;
    public static int elementId9 = 2131363327;
    public static int elementId10 = 2131363414;
    public static int elementId11 = 2131363437;
    public static int elementId12 = 2131363630;
    public static int elementId13 = 2131363742;
    public static int elementId14 = 2131363921;
    public static int elementId15 = 2131364548;
}
