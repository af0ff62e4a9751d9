/*
 * Gives a screen direct fields for the root LinearLayout and eight views of its layout: a back
 * icon, a title, the code input layout, a content LinearLayout, a text view, a timer text, a
 * button and the loading view. inflate inflates the layout and calls bind, which looks the eight
 * views up in that order and passes them, with the cast root, to the private constructor. Binding
 * either returns a holder with every field set or throws before one is built.
 */
package io.monolith.feature.profile.phone_number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import brarono.app.R;

/**
 * Binding for fragment_profile_phone_confirm: the back icon, title, code field, resend row with its timer, confirm button and loader.
 */
public final class FragmentProfilePhoneConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGoBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final AppCompatTextView tvSendTimer;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final BrandLoadingView pbLoading;

  /**
   * Takes views that bind has already found, so each final field is set once here.
   */
  private FragmentProfilePhoneConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGoBack,
      @NonNull TextView titleText,
      @NonNull TextInputLayout tilCode,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView buttonText,
      @NonNull AppCompatTextView tvSendTimer,
      @NonNull MaterialButton button,
      @NonNull BrandLoadingView pbLoading) {
    this.rootView = rootView;
    this.ivGoBack = ivGoBack;
    this.titleText = titleText;
    this.tilCode = tilCode;
    this.contentLayout = contentLayout;
    this.buttonText = buttonText;
    this.tvSendTimer = tvSendTimer;
    this.button = button;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhoneConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the inflated root rather than
    // the parent. addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_phone_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentProfilePhoneConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in constructor order. The first null ends the block, and later views are
      // left unchecked.
      id = R.id.iv_go_back;
      AppCompatImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.til_code;
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_send_timer;
      AppCompatTextView tvSendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTimer == null) {
        break missingId;
      }

      // If only this button were missing, every earlier lookup would succeed and the break would
      // leave id equal to R.id.button.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      BrandLoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentProfilePhoneConfirmBinding((LinearLayout) rootView,
          ivGoBack,
          titleText,
          tilCode,
          contentLayout,
          buttonText,
          tvSendTimer,
          button,
          pbLoading);
    }
    // getResourceName gives the full name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
