/*
 * Provides typed access to the toolbar, RecyclerView and progress bar of
 * fragment_prida_ro_p2p_details, whose top view must be a FrameLayout. The one inflate overload
 * creates the tree and passes it to bind. bind checks the three IDs in order and returns a
 * complete binding or throws with the first missing ID's name.
 */
package io.monolith.feature.wallet.payout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of a P2P payout's details page: toolbar, the list of the payout and its sub-payouts, and the loading view.
 */
public final class FragmentPridaRoP2pDetailsBinding implements ViewBinding {
  /**
   * Available only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Called only from bind once all three views are found.
   */
  private FragmentPridaRoP2pDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent-less overload, callers always decide the parent and attach flag themselves.
   */
  @NonNull
  public static FragmentPridaRoP2pDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater, so root is the layout's own top view, and bind sees
    // that view.
    View root = inflater.inflate(R.layout.fragment_prida_ro_p2p_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentPridaRoP2pDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, for use after a break.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top view is a FrameLayout.
      return new FragmentPridaRoP2pDetailsBinding((FrameLayout) rootView,
          toolbar,
          recyclerView,
          loadingView);
    }
    // For example, if toolbar resolves but recycler_view does not, the exception names
    // R.id.recycler_view, and loading_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
