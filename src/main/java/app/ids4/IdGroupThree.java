/*
 * Holds one public static int, mutable because it is not final.
 */
package app.ids4;

public final class IdGroupThree {
    public static int elementId1 = 2131689478;
}
