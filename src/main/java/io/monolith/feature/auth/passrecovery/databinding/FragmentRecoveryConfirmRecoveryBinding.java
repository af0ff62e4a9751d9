/*
 * Gives typed access to the confirmation step's root and six views, including the code field and
 * two buttons. inflate creates fragment_recovery_confirm_recovery without attaching it, adds it to
 * a parent on request, then calls bind. bind resolves the six views by id in declaration order. If
 * a layout change removes or renames one of these ids, the failure shows up at bind time rather
 * than when the view is first used.
 */
package io.monolith.feature.auth.passrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import brarono.app.R;

/**
 * Binding for fragment_recovery_confirm_recovery: the message, the code field, the resend timer row and the two buttons.
 */
public final class FragmentRecoveryConfirmRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * The TextInputLayout wrapper around the code's text field, not the field itself.
   */
  @NonNull
  public final TextInputLayout tilConfirmationCode;

  /**
   * buttonRow is a LinearLayout like the root, but it is found by id as a child view and is not
   * the root.
   */
  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton primaryButton;

  private FragmentRecoveryConfirmRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextInputLayout tilConfirmationCode,
      @NonNull LinearLayout buttonRow,
      @NonNull TextView subtitleText,
      @NonNull MaterialButton secondaryButton,
      @NonNull MaterialButton primaryButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tilConfirmationCode = tilConfirmationCode;
    this.buttonRow = buttonRow;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryConfirmRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryConfirmRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate from attaching; the single attach, if any, is addView below. bind
    // therefore receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recovery_confirm_recovery, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentRecoveryConfirmRecoveryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after break missingId, id is the first view not
    // found. For example, if button_row is missing, title_text and til_confirmation_code were
    // already found, and the message names button_row.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.til_confirmation_code;
      TextInputLayout tilConfirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmationCode == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast throws ClassCastException unless the root
      // is a LinearLayout.
      return new FragmentRecoveryConfirmRecoveryBinding((LinearLayout) rootView,
          titleText,
          tilConfirmationCode,
          buttonRow,
          subtitleText,
          secondaryButton,
          primaryButton);
    }
    // getResourceName gives the id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
