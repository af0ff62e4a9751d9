/*
 * Binds a coupon home layout to typed fields by looking up each required child view by id under a
 * CoordinatorLayout root. inflate() inflates the layout without attaching it, optionally adds it
 * to the parent, and passes the root to bind(). bind() looks the views up in a fixed order and
 * stops at the first one it cannot find, reporting that id's resource name in a
 * NullPointerException. The summary view is also passed to BannerBinding. The binding keeps the
 * views found at bind time and does not look them up again.
 */
package app.coupon.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.feature.sport.coupon.fab.presentation.FabCoupon;
import io.monolith.feature.sport.oneclick.presentation.BottomSheetOneClick;
import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.NestedScrollView;
import brarono.app.core.view.SwipeRefreshLayout;
import brarono.app.core.view.progressbar.BrandLoadingView;

import viewbinding2.BannerBinding;
import resources.coupon.CouponLayoutIds;
import resources.coupon.CouponViewIds;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetOneClick fragmentCouponOneClickSheet;

  @NonNull
  public final FabCoupon fragmentCouponBtnSlip;

  @NonNull
  public final BannerBinding layoutCouponSummaryBinding;

  @NonNull
  public final NestedScrollView fragmentCouponScrollView;

  @NonNull
  public final BrandLoadingView rootProgressLoading;

  @NonNull
  public final SwipeRefreshLayout fragmentCouponRefresh;

  @NonNull
  public final Toolbar fragmentCouponToolbar;

  @NonNull
  public final LinearLayout fragmentCouponContainer;

  /**
   * Private, so instances come only from bind(), which passes this constructor only views it has
   * checked are non-null.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetOneClick fragmentCouponOneClickSheet,
      @NonNull FabCoupon fragmentCouponBtnSlip,
      @NonNull BannerBinding layoutCouponSummaryBinding,
      @NonNull NestedScrollView fragmentCouponScrollView,
      @NonNull BrandLoadingView rootProgressLoading,
      @NonNull SwipeRefreshLayout fragmentCouponRefresh, @NonNull Toolbar fragmentCouponToolbar,
      @NonNull LinearLayout fragmentCouponContainer) {
    this.rootView = rootView;
    this.fragmentCouponOneClickSheet = fragmentCouponOneClickSheet;
    this.fragmentCouponBtnSlip = fragmentCouponBtnSlip;
    this.layoutCouponSummaryBinding = layoutCouponSummaryBinding;
    this.fragmentCouponScrollView = fragmentCouponScrollView;
    this.rootProgressLoading = rootProgressLoading;
    this.fragmentCouponRefresh = fragmentCouponRefresh;
    this.fragmentCouponToolbar = fragmentCouponToolbar;
    this.fragmentCouponContainer = fragmentCouponContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the layout is not attached here; when attachToParent
    // is true, parent must be non-null or addView below throws a NullPointerException.
    View root = inflater.inflate(CouponLayoutIds.fragmentHome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the id of the failed lookup survives the
    // break and can be named in the exception.
    int id;
    missingId: {
      id = CouponViewIds.fragmentCouponOneClickSheet;
      BottomSheetOneClick fragmentCouponOneClickSheet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponOneClickSheet == null) {
        break missingId;
      }

      id = CouponViewIds.fragmentCouponBtnSlip;
      FabCoupon fragmentCouponBtnSlip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponBtnSlip == null) {
        break missingId;
      }

      id = CouponViewIds.layoutCouponSummary;
      View layoutCouponSummaryBinding = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponSummaryBinding == null) {
        break missingId;
      }
      // The included summary view is passed to BannerBinding.bind instead of being stored as a
      // plain View.
      BannerBinding binding3 = BannerBinding.bind(layoutCouponSummaryBinding);

      id = CouponViewIds.fragmentCouponScrollView;
      NestedScrollView fragmentCouponScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponScrollView == null) {
        break missingId;
      }

      id = CouponViewIds.rootProgressLoading;
      BrandLoadingView rootProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (rootProgressLoading == null) {
        break missingId;
      }

      id = CouponViewIds.fragmentCouponRefresh;
      SwipeRefreshLayout fragmentCouponRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponRefresh == null) {
        break missingId;
      }

      id = CouponViewIds.fragmentCouponToolbar;
      Toolbar fragmentCouponToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponToolbar == null) {
        break missingId;
      }

      id = CouponViewIds.fragmentCouponContainer;
      LinearLayout fragmentCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, fragmentCouponOneClickSheet,
          fragmentCouponBtnSlip, binding3, fragmentCouponScrollView, rootProgressLoading,
          fragmentCouponRefresh, fragmentCouponToolbar, fragmentCouponContainer);
    }
    // Reached only through a break. For example, if the toolbar is absent, id still holds the
    // toolbar id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
