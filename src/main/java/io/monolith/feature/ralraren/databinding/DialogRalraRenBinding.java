/*
 * Resolves the five views of dialog_ralra_ren from a newly inflated or existing tree and exposes
 * them as public final fields. inflate always goes through bind, so a binding exists only after
 * every view has been found and the root cast to LinearLayout. Views are found by ID anywhere
 * under the root, so they can sit inside nested groups without any change to this class.
 */
package io.monolith.feature.ralraren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for dialog_ralra_ren, the unsigned first-deposit offer: close icon, animation, title, subtitle and action button.
 */
public final class DialogRalraRenBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Typed as LottieAnimationView, so the view under animation_view must be that class or a
   * subclass. Otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Typed as AppCompatButton, so the layout's action_button must be an AppCompatButton or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatButton actionButton;

  private DialogRalraRenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView,
      @NonNull LottieAnimationView animationView,
      @NonNull TextView titleView,
      @NonNull TextView subtitleView,
      @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.animationView = animationView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRalraRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRalraRenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the call returns the new root rather than the parent, and the parent only shapes
    // the root's layout params. The addView below attaches the root and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ralra_ren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DialogRalraRenBinding bind(@NonNull View rootView) {
    int id;
    // Runs five lookups, setting id before each one so that on a miss it still holds that lookup's
    // ID. With icon_view and animation_view present but title_view absent, the exception names
    // title_view and the last two views are never searched.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new DialogRalraRenBinding((LinearLayout) rootView,
          iconView,
          animationView,
          titleView,
          subtitleView,
          actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
