/*
 * Gives a screen direct fields for the root LinearLayout, the code input layout, the confirm
 * button and the progress bar of its layout. The inflate overloads inflate the layout and then
 * call bind, which finds the three views in turn and passes them, with the cast root, to the
 * private constructor.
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
import com.google.android.material.textfield.TextInputLayout;

import brarono.app.R;

/**
 * Binding for fragment_profile_email_attach_confirm: the code field, its confirm button and loader.
 */
public final class FragmentProfileEmailAttachConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentProfileEmailAttachConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilCode,
      @NonNull MaterialButton btnConfirm,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.tilCode = tilCode;
    this.btnConfirm = btnConfirm;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEmailAttachConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEmailAttachConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false even when attaching, so the root is attached by parent.addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_profile_email_attach_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentProfileEmailAttachConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.til_code;
      // findChildViewById returns null when no view below rootView has the id, and that null sends
      // control to the throw after the block.
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentProfileEmailAttachConfirmBinding((LinearLayout) rootView,
          tilCode,
          btnConfirm,
          pbLoading);
    }
    // id holds the last id assigned, so if til_code is found but btn_confirm is not, the message
    // names btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
