/*
 * Mirrors view ids of brarono.app.R.id as static int fields under the same names; each value is
 * read from R once, when the class first initializes.
 */
package webpageres;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class ButtonGroupIds {
  /**
   * The fields map to R.id names one to one and are kept in alphabetical order.
   */
  public static int actionButton = R.id.actionButton;
  public static int appBar = R.id.appBar;
  public static int buttonIconView = R.id.buttonIconView;
  public static int buttonTitleView = R.id.buttonTitleView;
  public static int container = R.id.container;
  public static int contentLayout = R.id.contentLayout;
  public static int firstButton = R.id.firstButton;
  public static int iconView = R.id.iconView;
  public static int loadingView = R.id.loadingView;
  public static int messageView = R.id.messageView;
  public static int secondButton = R.id.secondButton;
  public static int thirdButton = R.id.thirdButton;
  public static int titleView = R.id.titleView;
  public static int toolbar = R.id.toolbar;
  public static int webView = R.id.webView;
}
