/*
 * Binds the empty-list layout to typed fields: a FrameLayout root holding an empty view, a loading
 * view, a list and a refresh container. inflate creates the tree from MainLayouts.empty_list and
 * passes its root to bind. bind resolves the four children by id in order and throws on the first
 * one that is absent.
 */
package app.binding.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.EmptyView;
import brarono.app.core.view.SwipeRefreshLayout;
import brarono.app.core.view.progressbar.BrandLoadingView;

import app.res.mixed.MainIds;
import app.res.mixed.MainLayouts;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private EmptyListBinding(@NonNull FrameLayout rootView, @NonNull EmptyView emptyView,
      @NonNull BrandLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens in the addView below, so a
    // null parent works only with attachToParent false.
    View root = inflater.inflate(MainLayouts.empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Ids are checked as emptyView, loadingView, recyclerView, refreshLayout; if both loadingView
    // and refreshLayout are absent, only MainIds.loadingView is reported.
    missingId: {
      id = MainIds.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = MainIds.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = MainIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = MainIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // FrameLayout throws ClassCastException rather than the missing-view message.
      return new EmptyListBinding((FrameLayout) rootView, emptyView, loadingView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
