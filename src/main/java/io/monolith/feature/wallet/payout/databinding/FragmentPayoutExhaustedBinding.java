/*
 * Wraps the back button and progress bar of fragment_payout_exhausted, with a LinearLayout root.
 * Either inflate overload ends in bind, which looks both views up below the root in field order
 * and throws, naming the first one absent, so a returned instance always has both.
 */
package io.monolith.feature.wallet.payout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the sheet shown when the payout limit is used up: the back button and the progress.
 */
public final class FragmentPayoutExhaustedBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type intact.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Private, which keeps bind the only path to an instance.
   */
  private FragmentPayoutExhaustedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBack,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayoutExhaustedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayoutExhaustedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here in every case; attaching, when asked for, is done by hand below,
    // so the inflated root rather than the parent is returned.
    View root = inflater.inflate(R.layout.fragment_payout_exhausted, parent, false);
    if (attachToParent) {
      // A null parent with a true flag fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentPayoutExhaustedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id on the ID that was not found.
    missingId: {
      id = R.id.btn_back;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new FragmentPayoutExhaustedBinding((LinearLayout) rootView,
          btnBack,
          pbLoading);
    }
    // For example, a tree with btn_back but no pb_loading gives a message ending in the resource
    // name of R.id.pb_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
