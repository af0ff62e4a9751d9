/*
 * Gives a screen direct fields for the root LinearLayout, the confirm button and the progress bar
 * of its layout. inflate inflates the layout and delegates to bind, which resolves both views and
 * passes them with the root to the private constructor. A missing view ends in a
 * NullPointerException that names it.
 */
package io.monolith.feature.profile.email_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import brarono.app.R;

/**
 * Binding for fragment_profile_email_detach: the button that detaches the e-mail and its loader.
 */
public final class FragmentProfileEmailDetachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentProfileEmailDetachBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEmailDetachBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEmailDetachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here: parent only feeds layout params, and addView attaches
    // afterwards when asked, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_profile_email_detach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentProfileEmailDetachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_confirm is checked before pb_loading, so when both are missing the message names
      // btn_confirm.
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentProfileEmailDetachBinding((LinearLayout) rootView,
          btnConfirm,
          pbLoading);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
