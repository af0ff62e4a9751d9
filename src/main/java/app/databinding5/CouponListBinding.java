/*
 * Holds direct references to the views of the coupon_list layout so callers can skip repeated
 * lookups. inflate builds the view tree from the layout resource, optionally attaches it, and
 * passes the root to bind. bind finds each required child by ID, stops at the first one that is
 * absent, and otherwise passes them all to the private constructor. Every field is set once there
 * and never changes afterwards.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.feature.sport.coupon.fab.presentation.FabCoupon;
import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.progressbar.BrandLoadingView;

import app.ids4.IdGroupOne;
import app.ids4.IdGroupTwo;

/**
 * Each of the eight public fields is non-null in any instance, because bind throws rather than
 * building one with a view missing.
 */
public final class CouponListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FabCoupon fabCoupon;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order differs from field declaration order, with bottomLayout last. Since every
   * parameter has a distinct type, a mismatched call in bind fails to compile rather than swapping
   * views.
   */
  private CouponListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull FabCoupon fabCoupon, @NonNull AppCompatImageView logoImage,
      @NonNull BrandLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.fabCoupon = fabCoupon;
    this.logoImage = logoImage;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned binding's root is the inflated view itself, never the
    // parent. parent still supplies layout parameters, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(IdGroupTwo.coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out of this labelled block with id still holding the ID that failed.
    // For example, if contentLayout is found but fabCoupon is not, id equals IdGroupOne.fabCoupon
    // when the message is built.
    missingId: {
      id = IdGroupOne.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = IdGroupOne.fabCoupon;
      FabCoupon fabCoupon = ViewBindings.findChildViewById(rootView, id);
      if (fabCoupon == null) {
        break missingId;
      }

      id = IdGroupOne.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = IdGroupOne.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The field is named recyclerView, but the ID it is bound from is couponRecyclerView.
      id = IdGroupOne.couponRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdGroupOne.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdGroupOne.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdGroupOne.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new CouponListBinding((CoordinatorLayout) rootView, contentLayout,
          fabCoupon, logoImage, loadingView, recyclerView, toolbar, titleText, bottomLayout);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
