/*
 * Gives a screen direct fields for the root LinearLayout and five views of its layout: the phone
 * input layout, a content LinearLayout, a title, the timer text and the loading view. inflate
 * inflates the layout and delegates to bind, which finds the five views in that order and builds
 * the holder through the private constructor. The first view not found aborts binding with a
 * NullPointerException naming it.
 */
package io.monolith.feature.profile.phone_number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;
import com.google.android.material.textfield.TextInputLayout;

import brarono.app.R;

/**
 * Binding for fragment_profile_phone_detach: the phone shown, the send-code row with its timer, and the loader.
 */
public final class FragmentProfilePhoneDetachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView tvSendTimer;

  @NonNull
  public final BrandLoadingView pbLoading;

  private FragmentProfilePhoneDetachBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilPhone,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText,
      @NonNull AppCompatTextView tvSendTimer,
      @NonNull BrandLoadingView pbLoading) {
    this.rootView = rootView;
    this.tilPhone = tilPhone;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.tvSendTimer = tvSendTimer;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePhoneDetachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhoneDetachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the inflated root because attachToRoot is false, and parent still
    // provides layout params. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_profile_phone_detach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentProfilePhoneDetachBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out to the shared throw, while id keeps the
    // failing id.
    missingId: {
      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_send_timer;
      AppCompatTextView tvSendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTimer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      BrandLoadingView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentProfilePhoneDetachBinding((LinearLayout) rootView,
          tilPhone,
          contentLayout,
          titleText,
          tvSendTimer,
          pbLoading);
    }
    // For example, with til_phone present and content_layout absent, the break comes at the second
    // check and the message names content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
