/*
 * Gives typed access to the change-password step's root and three views. inflate inflates
 * fragment_recovery_change_password without attaching it, adds it to a parent only when asked, and
 * hands the root to bind. bind resolves the views by id and builds the binding, so a layout that
 * lacks one of these ids fails here rather than later in use.
 */
package io.monolith.feature.auth.passrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import brarono.app.R;

/**
 * Binding for fragment_recovery_change_password: the new password, its confirmation and the save button.
 */
public final class FragmentRecoveryChangePasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the TextInputLayout wrapper, not the text field inside it; tilConfirmPassword is the
   * same kind of wrapper.
   */
  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final MaterialButton saveButton;

  private FragmentRecoveryChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilConfirmPassword,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.tilPassword = tilPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate from attaching, so the parent only supplies layout params. The single
    // attach, if any, is the addView below.
    View root = inflater.inflate(R.layout.fragment_recovery_change_password, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentRecoveryChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the failing id for the message below.
    missingId: {
      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_confirm_password;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentRecoveryChangePasswordBinding((LinearLayout) rootView,
          tilPassword,
          tilConfirmPassword,
          saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
