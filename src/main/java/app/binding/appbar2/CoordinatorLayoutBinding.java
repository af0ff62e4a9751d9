/*
 * Binds a layout rooted in a CoordinatorLayout to typed fields. inflate builds the view tree from
 * LayoutIds.layoutId and passes the root to bind. bind looks up five required descendants by id
 * and wraps them, together with the root, in one immutable holder. The root object is both what
 * getRoot() returns and the content field. A missing view stops binding with an exception that
 * names its id.
 */
package app.binding.appbar2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.EmptyView;
import brarono.app.core.view.progressbar.BrandLoadingView;

import app.res.ids4.LayoutIds;
import app.res.ids4.ViewIds;

public final class CoordinatorLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private CoordinatorLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout content,
      @NonNull EmptyView emptyView, @NonNull BrandLoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.appBar = appBar;
    this.content = content;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the inflated layout root rather
    // than the parent. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so breaking out of this block leaves id holding the
    // first view not found. Lookups run in the order appBar, emptyView, loadingView, recyclerView,
    // toolbar.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout. Because
      // it runs after the appBar check, a missing appBar is reported before a wrong root type.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = ViewIds.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CoordinatorLayoutBinding(content, appBar,
          content, emptyView, loadingView,
          recyclerView, toolbar);
    }
    // getResourceName returns the id's full package:type/entry name, so the message shows a
    // readable name instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
