/*
 * Exposes two mutable static int ids, both assigned from literals.
 */
package app.ids.core;

public final class LogoIds {

    public static int logoTitle = 2131231352;

    public static int logo = 2131231355;
}
