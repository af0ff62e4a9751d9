/*
 * Binds the list-loading layout: an icon, a loading indicator and a RecyclerView. inflate builds
 * it from LayoutIds.listLoading and passes the root to bind, which resolves the three children in
 * order and throws a NullPointerException naming the first absent ID. The root must be a
 * ConstraintLayout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;
import res.LayoutIds;
import res.ViewIds;

/**
 * ViewBinding implementation for the layout LayoutIds.listLoading.
 */
public final class ListLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Uses ViewIds.loadingView, the same ID CouponRaldaRioBinding resolves for its loading view.
   */
  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final RecyclerView listView;

  private ListLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull BrandLoadingView loadingView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.loadingView = loadingView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout parameters while leaving the add to
    // the check below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.listLoading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so after a break the message names that view, e.g.
    // ViewIds.loadingListView when only the list is absent.
    missingId: {
      id = ViewIds.listIconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.loadingListView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new ListLoadingBinding((ConstraintLayout) rootView, iconView, loadingView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
