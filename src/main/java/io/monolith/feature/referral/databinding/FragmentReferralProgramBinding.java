/*
 * Binds fragment_referral_program by finding seventeen child views plus the root and exposing them
 * as public final fields. inflate builds the tree and calls bind, which looks the views up one by
 * one and constructs the binding only when all are present; otherwise it throws with the first
 * missing ID. The field list, the constructor and the final new call all take the views in the
 * same order, so adding or removing a view means changing all three as well as adding or removing
 * its lookup step.
 */
package io.monolith.feature.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;
import brarono.app.core.view.PhonePrefixView;

/**
 * Binding for fragment_referral_program: toolbar, then a pull-to-refresh scroll with the balance, referral link, sms invite by phone and the menu of referral actions.
 */
public final class FragmentReferralProgramBinding implements ViewBinding {
  /**
   * Root of the layout, set from the view bind receives and cast to LinearLayout only after all
   * seventeen lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Like every field here, it is found by ID anywhere under the root, so the views nested inside
   * it are still resolved from the root and not from this layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as TextView, so the view under btn_referral_rules can be any TextView subclass,
   * including a Button.
   */
  @NonNull
  public final TextView btnReferralRules;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView ninthImage;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final AppCompatButton fifthButton;

  @NonNull
  public final ImageView fifthImage;

  /**
   * A custom view from the app's core view package. bind accepts the view under phone_prefix_view
   * only if it is a PhonePrefixView or a subclass.
   */
  @NonNull
  public final PhonePrefixView phonePrefixView;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final ImageView tenthImage;

  /**
   * Parameters follow the field order, and bind passes its locals in the same order. Several share
   * a type (five ImageViews, five TextViews, four AppCompatButtons), so swapping two would still
   * compile but bind the wrong views.
   */
  private FragmentReferralProgramBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView ivImage,
      @NonNull TextView btnReferralRules,
      @NonNull TextView firstText,
      @NonNull ImageView secondImage,
      @NonNull ImageView ninthImage,
      @NonNull TextView sixthText,
      @NonNull TextView twelfthText,
      @NonNull AppCompatButton fifthButton,
      @NonNull ImageView fifthImage,
      @NonNull PhonePrefixView phonePrefixView,
      @NonNull TextView tenthText,
      @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton,
      @NonNull ImageView tenthImage) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.ivImage = ivImage;
    this.btnReferralRules = btnReferralRules;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.ninthImage = ninthImage;
    this.sixthText = sixthText;
    this.twelfthText = twelfthText;
    this.fifthButton = fifthButton;
    this.fifthImage = fifthImage;
    this.phonePrefixView = phonePrefixView;
    this.tenthText = tenthText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.tenthImage = tenthImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the call returns the new root that bind expects, with the parent only
    // setting layout params. The addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_referral_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentReferralProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so id names the first missing
    // view. For example, if toolbar and refresh_layout resolve but iv_image does not, the
    // remaining fourteen lookups are skipped and the exception names iv_image.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.btn_referral_rules;
      TextView btnReferralRules = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralRules == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ninth_image;
      ImageView ninthImage = ViewBindings.findChildViewById(rootView, id);
      if (ninthImage == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.twelfth_text;
      TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.fifth_button;
      AppCompatButton fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.fifth_image;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.phone_prefix_view;
      PhonePrefixView phonePrefixView = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixView == null) {
        break missingId;
      }

      id = R.id.tenth_text;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.tenth_image;
      ImageView tenthImage = ViewBindings.findChildViewById(rootView, id);
      if (tenthImage == null) {
        break missingId;
      }

      return new FragmentReferralProgramBinding((LinearLayout) rootView,
          toolbar,
          refreshLayout,
          ivImage,
          btnReferralRules,
          firstText,
          secondImage,
          ninthImage,
          sixthText,
          twelfthText,
          fifthButton,
          fifthImage,
          phonePrefixView,
          tenthText,
          firstButton,
          secondButton,
          thirdButton,
          tenthImage);
    }
    // getResourceName returns the full package:type/entry name, so the message is "Missing
    // required view with ID: " followed by a name such as package:id/iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
