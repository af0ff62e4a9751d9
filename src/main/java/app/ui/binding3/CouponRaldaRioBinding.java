/*
 * Binds the coupon-over-broadcast layout: two custom views, a loading view, and five children that
 * are each wrapped in their own nested binding. inflate builds the layout from
 * LayoutIds.couponOverBroadcast and hands the root to bind. bind checks children in a fixed order,
 * binding each nested section as soon as its root view is found, and creates the instance only
 * when every step succeeds. An absent direct child stops the search and its resource name goes
 * into a NullPointerException; failures inside a nested bind propagate from that nested call
 * instead.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.ui.view.CouponAmountViewOverBroadcast;
import io.monolith.feature.sport.coupon.details.ui.view.CouponFreebetView;

import brarono.app.core.view.progressbar.BrandLoadingView;
import res.LayoutIds;
import res.ViewIds;

/**
 * ViewBinding implementation for the layout LayoutIds.couponOverBroadcast.
 */
public final class CouponRaldaRioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CouponAmountViewOverBroadcast amountView;

  @NonNull
  public final CouponFreebetView dradalorView;

  /**
   * Covers the child with ID ViewIds.headerView; its icons and texts are reached through this
   * binding.
   */
  @NonNull
  public final CouponHeaderBinding headerBinding;

  @NonNull
  public final HeaderRowBinding contentBinding;

  @NonNull
  public final IconLabelBinding footerBinding;

  @NonNull
  public final IconTextPairBinding statusBinding;

  /**
   * Wraps the child with ID ViewIds.listBindingView through InputFormBinding.
   */
  @NonNull
  public final InputFormBinding listBinding;

  @NonNull
  public final BrandLoadingView loadingView;

  private CouponRaldaRioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CouponAmountViewOverBroadcast amountView, @NonNull CouponFreebetView dradalorView,
      @NonNull CouponHeaderBinding headerBinding, @NonNull HeaderRowBinding contentBinding,
      @NonNull IconLabelBinding footerBinding, @NonNull IconTextPairBinding statusBinding,
      @NonNull InputFormBinding listBinding, @NonNull BrandLoadingView loadingView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.dradalorView = dradalorView;
    this.headerBinding = headerBinding;
    this.contentBinding = contentBinding;
    this.footerBinding = footerBinding;
    this.statusBinding = statusBinding;
    this.listBinding = listBinding;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRaldaRioBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent gives the root the parent's layout parameters without
    // adding it; the manual addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.couponOverBroadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRaldaRioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups and nested binds run in declaration order, so for a layout missing both statusView
    // and loadingView the reported ID is ViewIds.statusView.
    missingId: {
      id = ViewIds.amountView;
      CouponAmountViewOverBroadcast amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = ViewIds.dradalorView;
      CouponFreebetView dradalorView = ViewBindings.findChildViewById(rootView, id);
      if (dradalorView == null) {
        break missingId;
      }

      id = ViewIds.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Called before the content lookup, so a fault in the header subtree surfaces even when
      // later direct children are also absent.
      CouponHeaderBinding headerBinding = CouponHeaderBinding.bind(headerView);

      id = ViewIds.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      HeaderRowBinding contentBinding = HeaderRowBinding.bind(contentView);

      id = ViewIds.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      IconLabelBinding footerBinding = IconLabelBinding.bind(footerView);

      id = ViewIds.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      IconTextPairBinding statusBinding = IconTextPairBinding.bind(statusView);

      id = ViewIds.listBindingView;
      View listBindingView = ViewBindings.findChildViewById(rootView, id);
      if (listBindingView == null) {
        break missingId;
      }

      InputFormBinding listBinding = InputFormBinding.bind(listBindingView);

      id = ViewIds.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CouponRaldaRioBinding((ConstraintLayout) rootView, amountView, dradalorView,
          headerBinding, contentBinding, footerBinding, statusBinding, listBinding, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
