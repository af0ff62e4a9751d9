package res;

import brarono.app.R;

/** The view ids that the wallet bindings read. */
public final class ResourceIds {
  public static int app_bar = R.id.app_bar;
  public static int back_icon = R.id.back_icon;
  public static int button_sheet_action = R.id.button_sheet_action;
  public static int card_title = R.id.card_title;
  public static int close_icon = R.id.close_icon;
  public static int content_container = R.id.content_container;
  public static int content_group = R.id.content_group;
  public static int first_button = R.id.first_button;
  public static int first_card = R.id.first_card;
  public static int first_divider = R.id.first_divider;
  public static int first_icon = R.id.first_icon;
  public static int header_text = R.id.header_text;
  public static int item_flow = R.id.item_flow;
  public static int items_list = R.id.items_list;
  public static int linear_action = R.id.linear_action;
  public static int list_action = R.id.list_action;
  public static int loading_action = R.id.loading_action;
  public static int loading_title = R.id.loading_title;
  public static int main_icon = R.id.main_icon;
  public static int photo = R.id.photo;
  public static int primary_text = R.id.primary_text;
  public static int progress = R.id.progress;
  public static int scroll_content = R.id.scroll_content;
  public static int second_button = R.id.second_button;
  public static int second_divider = R.id.second_divider;
  public static int secondary_text = R.id.secondary_text;
  public static int sheet_action = R.id.sheet_action;
  public static int sheet_close = R.id.sheet_close;
  public static int sheet_content = R.id.sheet_content;
  public static int sheet_icon = R.id.sheet_icon;
  public static int sheet_title = R.id.sheet_title;
  public static int side_icon = R.id.side_icon;
  public static int timer = R.id.timer;
  public static int timer_icon = R.id.timer_icon;
  public static int toolbar = R.id.toolbar;
  public static int toolbar_list = R.id.toolbar_list;
  public static int toolbar_title = R.id.toolbar_title;
}
