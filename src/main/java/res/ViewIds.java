/*
 * Holds view ids in static fields so binding code can look views up by these names. Each field
 * copies its value from R.id once, when the class is first initialized. The fields are not final,
 * so any code may reassign one, and every later reader then sees that new value instead of the
 * resource id. Each field has the same name as its resource, so ViewIds.x holds R.id.x.
 */
package res;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class ViewIds {
  /**
   * This is not the same resource as Ids.loadingView, which reads R.id.loading_view. The names
   * match but the ids differ, so using the other class in a lookup still compiles but finds
   * another view or none. The imported R here and the fully qualified brarono.app.R below name one
   * class.
   */
  public static int loadingView = R.id.loadingView;
  /**
   * Ids.toolbar and ViewIdsRes.toolbar read this same R.id.toolbar, so all three fields hold one
   * value.
   */
  public static int toolbar = R.id.toolbar;
  public static int webView = R.id.webView;

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static int amountView = brarono.app.R.id.amountView;
    public static int arrowIconView = brarono.app.R.id.arrowIconView;
    public static int bottomFragment = brarono.app.R.id.bottomFragment;
    /**
     * Same value as Ids.button and ViewIdsRes.button, but not LayoutIds.button, which is a layout
     * id with the same name.
     */
    public static int button = brarono.app.R.id.button;
    public static int container = brarono.app.R.id.container;
    public static int containerView = brarono.app.R.id.containerView;
    public static int contentLayout = brarono.app.R.id.contentLayout;
    public static int contentLayoutView = brarono.app.R.id.contentLayoutView;
    public static int contentView = brarono.app.R.id.contentView;
    public static int dividerView = brarono.app.R.id.dividerView;
    public static int dradalorView = brarono.app.R.id.dradalorView;
    public static int firstButton = brarono.app.R.id.firstButton;
    public static int firstDivider = brarono.app.R.id.firstDivider;
    /**
     * Ids.firstImage reads the same R.id.firstImage, and secondImage below matches Ids.secondImage
     * in the same way.
     */
    public static int firstImage = brarono.app.R.id.firstImage;
    public static int firstText = brarono.app.R.id.firstText;
    public static int footerView = brarono.app.R.id.footerView;
    public static int fragmentDividerView = brarono.app.R.id.fragmentDividerView;
    public static int frame = brarono.app.R.id.frame;
    public static int headerListView = brarono.app.R.id.headerListView;
    public static int headerTextView = brarono.app.R.id.headerTextView;
    public static int headerTitleView = brarono.app.R.id.headerTitleView;
    public static int headerView = brarono.app.R.id.headerView;
    public static int iconView = brarono.app.R.id.iconView;
    public static int image = brarono.app.R.id.image;
    public static int imageView = brarono.app.R.id.imageView;
    public static int infoView = brarono.app.R.id.infoView;
    public static int labelView = brarono.app.R.id.labelView;
    public static int layoutView = brarono.app.R.id.layoutView;
    public static int leftIconView = brarono.app.R.id.leftIconView;
    public static int listBindingView = brarono.app.R.id.listBindingView;
    public static int listIconView = brarono.app.R.id.listIconView;
    public static int listView = brarono.app.R.id.listView;
    public static int loadingListView = brarono.app.R.id.loadingListView;
    public static int lottieView = brarono.app.R.id.lottieView;
    public static int matchView = brarono.app.R.id.matchView;
    public static int progressView = brarono.app.R.id.progressView;
    public static int recyclerRightIconView = brarono.app.R.id.recyclerRightIconView;
    public static int rightIconView = brarono.app.R.id.rightIconView;
    public static int scrollView = brarono.app.R.id.scrollView;
    public static int secondButton = brarono.app.R.id.secondButton;
    public static int secondDivider = brarono.app.R.id.secondDivider;
    public static int secondImage = brarono.app.R.id.secondImage;
    public static int sheetButton = brarono.app.R.id.sheetButton;
    public static int sheetContainer = brarono.app.R.id.sheetContainer;
    public static int sheetImage = brarono.app.R.id.sheetImage;
    public static int sheetScrollView = brarono.app.R.id.sheetScrollView;
    public static int statusView = brarono.app.R.id.statusView;
    /**
     * This reads R.id.subtitleText, while Ids.subtitleText reads R.id.subtitle_text. The two
     * fields share a name but hold different ids, and titleText below differs from Ids.titleText
     * in the same way.
     */
    public static int subtitleText = brarono.app.R.id.subtitleText;
    public static int subtitleView = brarono.app.R.id.subtitleView;
    public static int text = brarono.app.R.id.text;
    public static int textView = brarono.app.R.id.textView;
    public static int thirdText = brarono.app.R.id.thirdText;
    public static int titleText = brarono.app.R.id.titleText;
    public static int titleView = brarono.app.R.id.titleView;
    public static int topFragment = brarono.app.R.id.topFragment;
    /**
     * Ids has valueLabel and valueText, but they read value_label and value_text, not this id.
     */
    public static int valueView = brarono.app.R.id.valueView;
}
