/*
 * Binds nine views of the tourney_description layout under a ConstraintLayout root into final
 * fields. Both inflate overloads end in bind, which fetches each child by id, stops at the first
 * one absent and reports that id by name; only when all are found does it build the instance, so a
 * constructed binding has no null field. The one-argument inflate passes a null parent and does
 * not attach.
 */
package io.monolith.feature.tourney.details.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for tourney_description: the lottery's live broadcast block with its texts, the rules and terms buttons and the Facebook and Instagram links.
 */
public final class DescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final Button rulesButton;

  @NonNull
  public final Button termsButton;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing it
   * shows or hides those views together.
   */
  @NonNull
  public final Group groupChooseTranslation;

  @NonNull
  public final ImageView facebookView;

  @NonNull
  public final Button facebookButton;

  @NonNull
  public final ImageView instagramView;

  @NonNull
  public final Button instagramButton;

  private DescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView,
      @NonNull TextView descriptionView,
      @NonNull Button rulesButton,
      @NonNull Button termsButton,
      @NonNull Group groupChooseTranslation,
      @NonNull ImageView facebookView,
      @NonNull Button facebookButton,
      @NonNull ImageView instagramView,
      @NonNull Button instagramButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.rulesButton = rulesButton;
    this.termsButton = termsButton;
    this.groupChooseTranslation = groupChooseTranslation;
    this.facebookView = facebookView;
    this.facebookButton = facebookButton;
    this.instagramView = instagramView;
    this.instagramButton = instagramButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and attachToParent
    // false keeps addView from being called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root itself, the view bind expects;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.tourney_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DescriptionBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Each break leaves this labelled block, skipping the return and landing on the throw below.
    // Example: title found but description absent leaves id at
    // tourney_description_description_view, so the message names that resource and the later ids
    // are never looked up.
    missingId: {
      id = R.id.tourney_description_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tourney_description_description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tourney_description_rules_button;
      Button rulesButton = ViewBindings.findChildViewById(rootView, id);
      if (rulesButton == null) {
        break missingId;
      }

      id = R.id.tourney_description_terms_button;
      Button termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.tourney_description_group_choose_translation;
      Group groupChooseTranslation = ViewBindings.findChildViewById(rootView, id);
      if (groupChooseTranslation == null) {
        break missingId;
      }

      id = R.id.tourney_description_facebook_view;
      ImageView facebookView = ViewBindings.findChildViewById(rootView, id);
      if (facebookView == null) {
        break missingId;
      }

      id = R.id.tourney_description_facebook_button;
      Button facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.tourney_description_instagram_view;
      ImageView instagramView = ViewBindings.findChildViewById(rootView, id);
      if (instagramView == null) {
        break missingId;
      }

      id = R.id.tourney_description_instagram_button;
      Button instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException
      // unless rootView is a ConstraintLayout.
      return new DescriptionBinding((ConstraintLayout) rootView,
          titleView,
          descriptionView,
          rulesButton,
          termsButton,
          groupChooseTranslation,
          facebookView,
          facebookButton,
          instagramView,
          instagramButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
