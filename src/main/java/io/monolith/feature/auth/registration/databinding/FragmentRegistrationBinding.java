/*
 * Gives typed access to the registration screen's root and six views, among them a TabLayout and a
 * ViewPager2. inflate creates fragment_registration unattached, adds it to a parent when asked,
 * and passes it to bind. bind finds each view by id in field order. If all are found, it casts the
 * root to LinearLayout and builds the binding. Fields are final and set once in the private
 * constructor.
 */
package io.monolith.feature.auth.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import brarono.app.R;

/**
 * Binding for fragment_registration: the registration hub: close icon, bonus header, method tabs and their pager.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * content is a LinearLayout found by id like the other views; the root itself is reached only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Nothing in this class links tlTitles to vpRegistration; the binding only exposes both.
   */
  @NonNull
  public final TabLayout tlTitles;

  @NonNull
  public final ViewPager2 vpRegistration;

  private FragmentRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImage,
      @NonNull LinearLayout content,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TabLayout tlTitles,
      @NonNull ViewPager2 vpRegistration) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.content = content;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tlTitles = tlTitles;
    this.vpRegistration = vpRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate from attaching; the only attach is addView below, and bind receives the
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves the failing one. For example, if
    // tl_titles is missing, four lookups have succeeded and the message names tl_titles.
    missingId: {
      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tl_titles;
      TabLayout tlTitles = ViewBindings.findChildViewById(rootView, id);
      if (tlTitles == null) {
        break missingId;
      }

      id = R.id.vp_registration;
      ViewPager2 vpRegistration = ViewBindings.findChildViewById(rootView, id);
      if (vpRegistration == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentRegistrationBinding((LinearLayout) rootView,
          iconImage,
          content,
          titleText,
          subtitleText,
          tlTitles,
          vpRegistration);
    }
    // Converts the numeric id to its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
