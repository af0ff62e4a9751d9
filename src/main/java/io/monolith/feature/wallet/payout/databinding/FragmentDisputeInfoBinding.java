/*
 * Gives typed access to the six views of fragment_dispute_info under a FrameLayout root. inflate
 * creates the view tree and passes it to bind. bind searches below the root for each ID in turn
 * and, once every view is found, passes them to the private constructor. The first failed lookup
 * ends the search with an exception carrying that view's resource name, so callers never receive a
 * partly filled binding.
 */
package io.monolith.feature.wallet.payout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the first page of a payout dispute: the payment system and details the sub-payout went to, the open-dispute and close buttons, and the loading view.
 */
public final class FragmentDisputeInfoBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout; getRoot is the only way out.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView paymentSystem;

  @NonNull
  public final TextView paymentDetails;

  @NonNull
  public final Button button;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private FragmentDisputeInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container,
      @NonNull TextView paymentSystem,
      @NonNull TextView paymentDetails,
      @NonNull Button button,
      @NonNull Button closeButton,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.container = container;
    this.paymentSystem = paymentSystem;
    this.paymentDetails = paymentDetails;
    this.button = button;
    this.closeButton = closeButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisputeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach decision is taken out of the inflater, so its return value is always the inflated
    // root, never the parent.
    View root = inflater.inflate(R.layout.fragment_dispute_info, parent, false);
    // Requires parent to be non-null whenever the flag is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentDisputeInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the constructor call and falls through to the
    // exception, with id still set to the failed ID.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.payment_system;
      TextView paymentSystem = ViewBindings.findChildViewById(rootView, id);
      if (paymentSystem == null) {
        break missingId;
      }

      id = R.id.payment_details;
      TextView paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      // button and closeButton share a type but have separate IDs, so each is checked on its own,
      // with button checked first.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new FragmentDisputeInfoBinding((FrameLayout) rootView,
          container,
          paymentSystem,
          paymentDetails,
          button,
          closeButton,
          loadingView);
    }
    // For example, if every lookup up to close_button succeeds and loading_view is absent, the
    // message carries the resource name of R.id.loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
