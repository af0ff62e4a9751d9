/*
 * Gives typed access to the e-mail-or-phone step's root, its input wrapper and its submit button.
 * inflate creates fragment_recovery_email_or_phone_enter unattached, adds it to a parent when
 * asked, and hands it to bind. bind resolves both views by id before it builds the binding.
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
 * Binding for fragment_recovery_email_or_phone_enter: the e-mail or phone field and its submit button.
 */
public final class FragmentRecoveryEmailOrPhoneEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextInputLayout wrapper, not the text field it contains.
   */
  @NonNull
  public final TextInputLayout tilEmailOrPhone;

  @NonNull
  public final MaterialButton submitButton;

  private FragmentRecoveryEmailOrPhoneEnterBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilEmailOrPhone,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.tilEmailOrPhone = tilEmailOrPhone;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryEmailOrPhoneEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryEmailOrPhoneEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false leaves attaching to the addView below; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_recovery_email_or_phone_enter, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentRecoveryEmailOrPhoneEnterBinding bind(@NonNull View rootView) {
    int id;
    // If til_email_or_phone is missing, the block ends at once and submit_button is never looked
    // up, so the message names til_email_or_phone.
    missingId: {
      id = R.id.til_email_or_phone;
      TextInputLayout tilEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentRecoveryEmailOrPhoneEnterBinding((LinearLayout) rootView,
          tilEmailOrPhone,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
