/*
 * Holds one public static int, rawConfig, that any code may reassign.
 */
package app.res.resources3;

public final class RawIds {

    public static int rawConfig = 2131689477;
}
