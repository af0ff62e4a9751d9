/*
 * Binds fragment_wallet_method_list: inflate builds the tree, and bind looks up the list, the view
 * stub and the progress bar by id. The result is a binding holding those three views and the
 * FrameLayout root. A missing id stops bind with a NullPointerException that carries that id's
 * resource name.
 */
package io.monolith.feature.wallet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the wallet method list: the list, the stub of the bonus card and the progress bar.
 */
public final class FragmentWalletMethodListBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind and cast to FrameLayout; returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ViewStub replaces itself in the hierarchy once it is inflated. This field still refers to
   * the stub, and bind has to run before inflation, because the stub's id can no longer be found
   * afterwards.
   */
  @NonNull
  public final ViewStub stub;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentWalletMethodListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ViewStub stub,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stub = stub;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller owns placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletMethodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. attachToParent true
    // then calls addView on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_wallet_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentWalletMethodListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: recycler_view, then stub, then progress_bar. The first one that
    // returns null breaks out with id still naming it.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stub;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentWalletMethodListBinding((FrameLayout) rootView,
          recyclerView,
          stub,
          progressBar);
    }
    // Only reachable through a break, so id is always the resource that was not found under the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
