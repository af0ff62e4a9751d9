/*
 * Holds the coupon screen's view resource ids as public static ints that are not final, so any
 * code can reassign them at runtime. The first group is written as integer literals, and the later
 * group reads R.id, so those values follow the generated resource class.
 */
package resources.coupon;

import brarono.app.R;

public final class CouponViewIds {
  /**
   * Literal values do not change when R is regenerated, so each must equal the id the layouts use
   * for a lookup by it to find the view.
   */
  public static int amountFooterId = 2131363795;

  public static int amountHeaderId = 2131363794;

  public static int amountSwitchId = 2131363797;

  public static int amountTitleId = 2131363796;

  public static int avgAmountId = 2131362246;

  public static int cancelButtonId = 2131362236;

  public static int closeButtonId = 2131362241;

  public static int collapseButtonId = 2131362243;

  public static int expandButtonId = 2131362242;

  public static int maxAmountId = 2131362245;

  public static int minAmountId = 2131362244;

  public static int outcomeItemId = 2131364173;

  public static int outcomeListId = 2131364172;

  public static int overallAmountId = 2131363902;

  public static int progressId = 2131362725;

  public static int sendButtonId = 2131362718;

  public static int acceptButtonId = 2131361899;

  public static int amountLayoutId = 2131361975;

  public static int toolbarId = 2131362726;

  public static int titleId = 2131362727;

  public static int subtitleId = 2131362821;

  public static int iconId = 2131362825;

  public static int amountTextId = 2131362722;

  public static int amountHintId = 2131362723;

  public static int amountErrorId = 2131362724;

  public static int errorTextId = 2131363793;

  public static int retryButtonId = 2131363792;

  public static int emptyStateId = 2131363761;

  public static int freebetsCountId = 2131363742;

  /**
   * Dradalor list and item ids belong with the dradalor timer, title, check, footer and button ids
   * used by the dradalor rows.
   */
  public static int freebetListId = 2131364177;

  public static int freebetItemId = 2131364178;

  public static int dividerId = 2131362961;

  public static int overallInputId = 2131362962;

  public static int overallLabelId = 2131363284;

  public static int outcomeOddId = 2131364175;

  public static int outcomeTitleId = 2131364174;

  public static int outcomeRemoveId = 2131364176;

  public static int freebetTimerId = 2131364368;

  public static int freebetTitleId = 2131364471;

  public static int freebetCheckId = 2131364472;

  public static int checkboxId = 2131362960;

  public static int freebetFooterId = 2131364494;

  public static int freebetButtonId = 2131364495;

  /**
   * From here on each value is read from R.id rather than written as a literal.
   */
  public static int fragmentCouponOneClickSheet = R.id.fragmentCouponOneClickSheet;

  public static int fragmentCouponBtnSlip = R.id.fragmentCouponBtnSlip;

  public static int layoutCouponSummary = R.id.layoutCouponSummary;

  public static int fragmentCouponScrollView = R.id.fragmentCouponScrollView;

  public static int rootProgressLoading = R.id.rootProgressLoading;

  public static int fragmentCouponRefresh = R.id.fragmentCouponRefresh;

  public static int fragmentCouponToolbar = R.id.fragmentCouponToolbar;

  public static int fragmentCouponContainer = R.id.fragmentCouponContainer;

  /**
   * The upper-case names hold menu item ids from R.id. Despite their constant-style names, they
   * can be reassigned like every other field here.
   */
  public static int SEARCH = R.id.linesMenuSearch;

  public static int FAVORITES = R.id.linesMenuFavorites;

  public static int ONE_CLICK = R.id.linesMenuOneClick;
}
