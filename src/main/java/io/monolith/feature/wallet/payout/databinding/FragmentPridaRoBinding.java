/*
 * Holds typed references to the toolbar, swipe-refresh container, RecyclerView, empty text and
 * progress bar of fragment_prida_ro, under a LinearLayout root. Inflation through either overload
 * ends in bind. bind resolves the five IDs in declaration order and constructs the binding only
 * when all are present; otherwise it throws, naming the first missing ID.
 */
package io.monolith.feature.wallet.payout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the payout history: toolbar, the pull-to-refresh list, its empty text and the progress.
 */
public final class FragmentPridaRoBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; read it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private FragmentPridaRoBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView listView,
      @NonNull TextView emptyView,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
    this.listView = listView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPridaRoBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflated root's layout_ size attributes produce no layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPridaRoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always returns the layout root because attaching is never delegated to it.
    View root = inflater.inflate(R.layout.fragment_prida_ro, parent, false);
    // If the flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentPridaRoBinding bind(@NonNull View rootView) {
    int id;
    // Views are found at any depth below the root, so how the list sits inside the refresh
    // container does not affect these lookups.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // list_view is checked only after swipe_refresh is found, so a layout missing both reports
      // swipe_refresh.
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // A top view other than LinearLayout makes this cast throw.
      return new FragmentPridaRoBinding((LinearLayout) rootView,
          toolbar,
          swipeRefresh,
          listView,
          emptyView,
          loadingView);
    }
    // For example, with toolbar, swipe_refresh and list_view present but empty_view absent, id is
    // R.id.empty_view and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
