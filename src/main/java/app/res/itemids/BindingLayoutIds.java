package app.res.itemids;

import brarono.app.R;

/** The layouts that the loyalty list bindings of app.binding8 inflate. */
public final class BindingLayoutIds {
  public static int itemCardLayoutId = R.layout.p12_item_card;
  public static int itemTextLayoutId = R.layout.p12_item_text;

  private BindingLayoutIds() {
  }
}
