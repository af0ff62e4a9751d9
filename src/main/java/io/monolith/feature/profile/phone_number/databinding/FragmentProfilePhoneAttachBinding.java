/*
 * Gives a screen direct fields for the root LinearLayout and five views of its layout: the phone
 * prefix view, a content LinearLayout, a title, the timer text and the loading view. The inflate
 * overloads inflate the layout and pass the root to bind, which finds the five views in that order
 * and builds the holder through the private constructor. Any missing view stops binding with a
 * NullPointerException that names it.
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

import brarono.app.core.view.PhonePrefixView;
import brarono.app.core.view.progressbar.BrandLoadingView;

import brarono.app.R;

/**
 * Binding for fragment_profile_phone_attach: the phone field with its country prefix, the send-code row with its timer, and the loader.
 */
public final class FragmentProfilePhoneAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhonePrefixView phonePrefix;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView tvSendTimer;

  @NonNull
  public final BrandLoadingView pbLoading;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private FragmentProfilePhoneAttachBinding(@NonNull LinearLayout rootView,
      @NonNull PhonePrefixView phonePrefix,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText,
      @NonNull AppCompatTextView tvSendTimer,
      @NonNull BrandLoadingView pbLoading) {
    this.rootView = rootView;
    this.phonePrefix = phonePrefix;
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
  public static FragmentProfilePhoneAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhoneAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, which bind expects.
    // The attach is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_phone_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentProfilePhoneAttachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id names the view just missed.
      id = R.id.phone_prefix;
      PhonePrefixView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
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
      return new FragmentProfilePhoneAttachBinding((LinearLayout) rootView,
          phonePrefix,
          contentLayout,
          titleText,
          tvSendTimer,
          pbLoading);
    }
    // For example, if tv_send_timer is absent, the message ends with its full resource name, of
    // the form package:id/tv_send_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
