/*
 * Binds the two buttons of the fragment_dispute_success layout to a LinearLayout root. Both
 * inflate overloads funnel into bind, which looks up first_button, then second_button, and throws
 * with the name of whichever is missing first.
 */
package io.monolith.feature.wallet.payout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the page shown once a payout dispute is sent: its close and submit buttons.
 */
public final class FragmentDisputeSuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  /**
   * Only bind calls this, after both buttons are found.
   */
  private FragmentDisputeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisputeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisputeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached, then adding manually, keeps the returned view the layout root for
    // bind.
    View root = inflater.inflate(R.layout.fragment_dispute_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentDisputeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID in progress, so the code after the block knows which lookup failed.
    missingId: {
      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Needs a LinearLayout at the top of the layout, or the cast throws.
      return new FragmentDisputeSuccessBinding((LinearLayout) rootView,
          firstButton,
          secondButton);
    }
    // For example, if first_button is found but second_button is not, id is R.id.second_button and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
