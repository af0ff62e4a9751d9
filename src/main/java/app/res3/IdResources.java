/*
 * Integer identifiers kept in public mutable static fields and read by name.
 */
package app.res3;

public final class IdResources {
    public static int idFive = 2131363284;
    public static int idFour = 2131362652;
    public static int idOne = 2131361899;
    public static int idSix = 2131363742;
    public static int idThree = 2131362119;
    public static int idTwo = 2131362034;
}
