/*
 * Copies view ids into static, non-final fields that the package's bindings read by name.
 */
package res;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class ViewId {
  /**
   * appBar, contentLayout, primaryButton, subtitleText, titleText and toolbar also appear in Ids
   * and start with the same ids, so either class gives the same value.
   */
  public static int appBar = R.id.appBar;
  public static int button = R.id.button;
  public static int container = R.id.container;
  public static int contentFrame = R.id.contentFrame;
  public static int contentLayout = R.id.contentLayout;
  public static int descriptionText = R.id.descriptionText;
  public static int divider = R.id.divider;
  public static int emptyView = R.id.emptyView;
  /**
   * This filePicker is a view id; LayoutId.filePicker, with the same name, holds a layout id, so
   * the two are not interchangeable.
   */
  public static int filePicker = R.id.filePicker;
  public static int firstButton = R.id.firstButton;
  public static int firstIcon = R.id.firstIcon;
  public static int formContainer = R.id.formContainer;
  public static int formIcon = R.id.formIcon;
  public static int formInputLayout = R.id.formInputLayout;
  public static int headerText = R.id.headerText;
  public static int hintText = R.id.hintText;
  public static int icon = R.id.icon;
  public static int inputLayout = R.id.inputLayout;
  public static int listView = R.id.listView;
  public static int loadingView = R.id.loadingView;
  public static int messageText = R.id.messageText;
  public static int primaryButton = R.id.primaryButton;
  public static int recyclerView = R.id.recyclerView;
  public static int secondButton = R.id.secondButton;
  public static int secondIcon = R.id.secondIcon;
  public static int secondaryButton = R.id.secondaryButton;
  public static int subtitleText = R.id.subtitleText;
  public static int swipeRefresh = R.id.swipeRefresh;
  public static int titleText = R.id.titleText;
  public static int toolbar = R.id.toolbar;
  public static int valueText = R.id.valueText;
}
