/*
 * Holds typed references to the six required child views of the bottom_sheet_button layout, whose
 * root is a BottomSheetDecorationLayout. inflate builds the tree detached, attaches it only on
 * request, and passes the root to bind. bind looks up each id in order and either returns the
 * immutable binding or throws naming the first missing id.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.BottomSheetDecorationLayout;

import res.LayoutIds;
import res.ResourceIds;

public final class BottomSheetButtonBinding implements ViewBinding {
  @NonNull
  private final BottomSheetDecorationLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order matches bind's lookup order, while the fields are declared in another order.
   * Assignments go by name, so the difference has no effect here.
   */
  private BottomSheetButtonBinding(@NonNull BottomSheetDecorationLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public BottomSheetDecorationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without adding the view.
    // parent.addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id first, so a break leaves the failing id behind. For example, if
    // main_icon is absent, the later ids are never looked up and main_icon is reported.
    missingId: {
      id = ResourceIds.button_sheet_action;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // leftIcon comes from main_icon and rightIcon from side_icon; the field names do not follow
      // the ids.
      id = ResourceIds.main_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.side_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // titleText and subtitleText come from the shared primary_text and secondary_text ids.
      // Lookups search only under rootView, so the same ids in other layouts do not collide.
      id = ResourceIds.primary_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.secondary_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.content_container;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new BottomSheetButtonBinding((BottomSheetDecorationLayout) rootView, actionButton,
          leftIcon, rightIcon, titleText, subtitleText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
