/*
 * Six layout resource ids are copied from R into plain static fields when the class initializes,
 * so binding code reads every layout id of this screen through one class.
 */
package bindingids;

import brarono.app.R;

/** The layout ids that the bindings of this screen read. */
public final class BindingLayoutIds {
  public static int buttonsPanel = R.layout.buttons_panel;
  public static int progressPanel = R.layout.progress_panel;
  public static int toolbarScreen = R.layout.toolbar_screen;
  public static int love_prog_program_item = R.layout.love_prog_program_item;
  public static int love_prog_rules_value_item = R.layout.love_prog_rules_value_item;
  public static int love_prog_rules_value_secondary_item = R.layout.love_prog_rules_value_secondary_item;
}
