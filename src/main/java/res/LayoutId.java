package res;

import brarono.app.R;

/** The layout ids that the bindings of this package read. */
public final class LayoutId {
  public static int actionMessage = R.layout.action_message;
  public static int dualButton = R.layout.dual_button;
  public static int filePicker = R.layout.file_picker_1;
  public static int form = R.layout.form_1;
  public static int list = R.layout.list;
  public static int listToolbar = R.layout.list_toolbar;
  public static int simpleMessage = R.layout.simple_message;
}
