package listitemres;

import brarono.app.R;

/** The layout ids that the bindings of this package read. */
public final class ListItemLayouts {
  public static int cardList = R.layout.card_list;
  public static int checkboxItem = R.layout.checkbox_item;
  public static int groupedInfo = R.layout.grouped_info;
  public static int iconText = R.layout.icon_text_1;
  public static int inputField = R.layout.input_field;
  public static int message = R.layout.message;
}
