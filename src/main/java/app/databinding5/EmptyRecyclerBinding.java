/*
 * Binds the empty_recycler layout: a FrameLayout root holding an empty-state view, a loading
 * indicator and a RecyclerView. inflate creates and optionally attaches the tree, then delegates
 * to bind, which resolves the three children in order and throws on the first one absent.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids4.IdGroupOne;
import app.ids4.IdGroupTwo;

import brarono.app.core.view.EmptyView;
import brarono.app.core.view.progressbar.BrandLoadingView;

public final class EmptyRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private EmptyRecyclerBinding(@NonNull FrameLayout rootView, @NonNull EmptyView emptyView,
      @NonNull BrandLoadingView loadingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated view itself is returned. It is added to parent only when asked, which then
    // requires a non-null parent.
    View root = inflater.inflate(IdGroupTwo.empty_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecyclerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id set to the child that was not found, e.g. IdGroupOne.loadingView when
    // emptyView exists but the loader does not.
    missingId: {
      id = IdGroupOne.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = IdGroupOne.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = IdGroupOne.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout. SportCouponBinding also calls this bind on an embedded
      // view, so that view must meet the same rule.
      return new EmptyRecyclerBinding((FrameLayout) rootView, emptyView, loadingView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
