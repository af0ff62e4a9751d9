/*
 * Holds a literal layout id and the login_form id from brarono.app.R.layout.
 */
package app.res.match;

public final class MatchLayouts {
  public static int layoutId = 2131558496;
  public static int login_form = brarono.app.R.layout.login_form;
}
