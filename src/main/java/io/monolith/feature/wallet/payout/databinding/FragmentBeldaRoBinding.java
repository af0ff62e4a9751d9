/*
 * Holds typed references to the nine views of the fragment_belda_ro layout, whose top view must be
 * a LinearLayout. A caller gets an instance in one of two ways: through either inflate overload,
 * both of which end in bind, or by calling bind directly on a view tree it has already inflated.
 * bind resolves each ID below the root. It then either builds the binding with every reference
 * filled in or throws, naming the first ID it could not find, so an instance never exists with a
 * view missing.
 */
package io.monolith.feature.wallet.payout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the payout confirmation sheet: the close and back buttons, the text, the code field, the submit button, the resend button with its label and timer, and the loading view.
 */
public final class FragmentBeldaRoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextInputLayout tilConfirmationCode;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout btnResend;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvResendSubtitle;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * Looked up last of the nine, so if this view and an earlier one are both missing, the exception
   * names the earlier one.
   */
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Private, so only bind creates instances, and it does so only after every reference has been
   * checked non-null.
   */
  private FragmentBeldaRoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose,
      @NonNull TextView tvDescription,
      @NonNull TextInputLayout tilConfirmationCode,
      @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout btnResend,
      @NonNull TextView tvResend,
      @NonNull TextView tvResendSubtitle,
      @NonNull MaterialButton btnBack,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvDescription = tvDescription;
    this.tilConfirmationCode = tilConfirmationCode;
    this.btnSubmit = btnSubmit;
    this.btnResend = btnResend;
    this.tvResend = tvResend;
    this.tvResendSubtitle = tvResendSubtitle;
    this.btnBack = btnBack;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldaRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldaRoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent, which is the view bind needs. A non-null parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_belda_ro, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentBeldaRoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Each break leaves id holding the ID
    // that was just not found.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.til_confirmation_code;
      TextInputLayout tilConfirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmationCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      LinearLayout btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_resend_subtitle;
      TextView tvResendSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResendSubtitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentBeldaRoBinding((LinearLayout) rootView,
          btnClose,
          tvDescription,
          tilConfirmationCode,
          btnSubmit,
          btnResend,
          tvResend,
          tvResendSubtitle,
          btnBack,
          pbLoading);
    }
    // Reached only through a break. For example, if btn_close and tv_description resolve but
    // til_confirmation_code does not, id still holds R.id.til_confirmation_code, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
