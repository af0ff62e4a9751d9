/*
 * Holds one fixed layout id and one copied from brarono.app.R.layout.
 */
package core;

// Layout resource ids.
public final class CoreValues {

    public static int coreValueA = 2131558554;
  public static int collapsing_toolbar = brarono.app.R.layout.collapsing_toolbar;
}
