/*
 * Binds the sport_coupon screen layout, whose CoordinatorLayout root holds an app bar, a toolbar,
 * a swipe-to-refresh container, the floating coupon button, a one-click bottom sheet and a nested
 * list section. bind resolves each child in a fixed order. For the list section it hands the found
 * view to EmptyRecyclerBinding.bind, so that section's own children are checked as well. The
 * resulting binding exposes the nested binding rather than the raw view.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.sport.coupon.fab.presentation.FabCoupon;
import io.monolith.feature.sport.oneclick.presentation.BottomSheetOneClick;
import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.SwipeRefreshLayout;

import app.ids4.IdGroupOne;
import app.ids4.IdGroupTwo;

public final class SportCouponBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomSheetOneClick bottomSheetOneClick;

  @NonNull
  public final FabCoupon fabCoupon;

  /**
   * Nested binding for the list section; its emptyView, loadingView and recyclerView are reached
   * through this field, not directly on this class.
   */
  @NonNull
  public final EmptyRecyclerBinding listBinding;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private SportCouponBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomSheetOneClick bottomSheetOneClick,
      @NonNull FabCoupon fabCoupon, @NonNull EmptyRecyclerBinding listBinding,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetOneClick = bottomSheetOneClick;
    this.fabCoupon = fabCoupon;
    this.listBinding = listBinding;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportCouponBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is the new view; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(IdGroupTwo.sport_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = IdGroupOne.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = IdGroupOne.bottomSheetOneClick;
      BottomSheetOneClick bottomSheetOneClick = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOneClick == null) {
        break missingId;
      }

      id = IdGroupOne.fabCoupon;
      FabCoupon fabCoupon = ViewBindings.findChildViewById(rootView, id);
      if (fabCoupon == null) {
        break missingId;
      }

      id = IdGroupOne.listBinding;
      // Looked up as a plain View because only its ID is checked here; the typed lookups happen
      // inside EmptyRecyclerBinding.bind.
      View listBinding = ViewBindings.findChildViewById(rootView, id);
      if (listBinding == null) {
        break missingId;
      }
      // This call throws its own NullPointerException, naming a nested ID, if one of the list's
      // children is missing. That failure escapes before swipeRefresh and toolbar are checked and
      // never reaches the message built below. The call also needs the found view to be a
      // FrameLayout.
      EmptyRecyclerBinding binding_listBinding = EmptyRecyclerBinding.bind(listBinding);

      id = IdGroupOne.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = IdGroupOne.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SportCouponBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomSheetOneClick, fabCoupon, binding_listBinding, swipeRefresh, toolbar);
    }
    // Reached only by a break, with id holding the first direct child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
