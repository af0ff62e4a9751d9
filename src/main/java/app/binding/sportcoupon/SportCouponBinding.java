/*
 * Wraps the screen layout SportCouponLayouts.sportCoupon in typed fields, with a CoordinatorLayout
 * root. inflate creates the tree and hands the root to bind. bind resolves eight children by id in
 * a fixed order and throws naming the first id it cannot find. One child is an included layout:
 * bind wraps it in its own BannerBinding instead of storing the raw view. Only bind reaches the
 * private constructor, so every field of an instance is set.
 */
package app.binding.sportcoupon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import viewbinding2.BannerBinding;

import io.monolith.feature.sport.coupon.fab.presentation.FabCoupon;
import io.monolith.feature.sport.oneclick.presentation.BottomSheetOneClick;
import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.NestedScrollView;
import brarono.app.core.view.SwipeRefreshLayout;
import brarono.app.core.view.progressbar.BrandLoadingView;

import sportcouponres.SportCouponIds;
import sportcouponres.SportCouponLayouts;

public final class SportCouponBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final BottomSheetOneClick oneClickSheet;

  @NonNull
  public final FabCoupon couponFab;

  /**
   * A nested binding, not a view; its root is the view found under SportCouponIds.includedContent,
   * and its own children are reached through it.
   */
  @NonNull
  public final BannerBinding includedContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout container;

  private SportCouponBinding(@NonNull CoordinatorLayout root,
      @NonNull BottomSheetOneClick oneClickSheet, @NonNull FabCoupon couponFab,
      @NonNull BannerBinding includedContent, @NonNull NestedScrollView scrollView,
      @NonNull BrandLoadingView loadingView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull LinearLayout container) {
    this.root = root;
    this.oneClickSheet = oneClickSheet;
    this.couponFab = couponFab;
    this.includedContent = includedContent;
    this.scrollView = scrollView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.container = container;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout's own root, which bind
   * requires, while parent still supplies layout params. Attachment is then done with addView, so
   * a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static SportCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(SportCouponLayouts.sportCoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its id before looking it up, so a break leaves id on the first missing view.
   * For example, if oneClickSheet and couponFab are found but includedContent is not, the
   * exception names SportCouponIds.includedContent and no later lookup runs.
   */
  @NonNull
  public static SportCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = SportCouponIds.oneClickSheet;
      BottomSheetOneClick oneClickSheet = ViewBindings.findChildViewById(rootView, id);
      if (oneClickSheet == null) {
        break missingId;
      }

      id = SportCouponIds.couponFab;
      FabCoupon couponFab = ViewBindings.findChildViewById(rootView, id);
      if (couponFab == null) {
        break missingId;
      }

      id = SportCouponIds.includedContent;
      // Looked up as a plain View because its children are bound by BannerBinding, not here.
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, before scrollView and the later views are
      // checked.
      BannerBinding binding_includedContent = BannerBinding.bind(includedContent);

      id = SportCouponIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = SportCouponIds.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = SportCouponIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = SportCouponIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = SportCouponIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast, so it must be a
      // CoordinatorLayout or this throws ClassCastException.
      return new SportCouponBinding((CoordinatorLayout) rootView, oneClickSheet, couponFab,
          binding_includedContent, scrollView, loadingView, refreshLayout, toolbar, container);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
