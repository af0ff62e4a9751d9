/*
 * Holds typed references to the seven required child views of the bottom_sheet layout, whose root
 * is a BottomSheetDecorationLayout. inflate creates the view tree detached, adds it to the parent
 * only on request, and hands the root to bind. bind can also be called on its own for a tree
 * inflated elsewhere. It looks up each child id in a fixed order, then either builds the immutable
 * binding or throws naming the first id it could not find.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.BottomSheetDecorationLayout;

import res.LayoutIds;
import res.ResourceIds;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final BottomSheetDecorationLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Parameters follow bind's lookup order, not field order, so titleText is the fourth argument.
   * Fields are assigned by name, so only bind's call has to match this order.
   */
  private BottomSheetBinding(@NonNull BottomSheetDecorationLayout rootView,
      @NonNull Button actionButton, @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Narrows ViewBinding's View return type so callers get the decoration layout without casting.
   */
  @Override
  @NonNull
  public BottomSheetDecorationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching happens
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view just found missing.
    // If sheet_close and sheet_title are both absent, the message names sheet_close because it is
    // checked first.
    missingId: {
      id = ResourceIds.sheet_action;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.sheet_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.sheet_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.sheet_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.sheet_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // subtitleText binds to primary_text and footerText to secondary_text, not to ids matching
      // the field names.
      id = ResourceIds.primary_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.secondary_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must itself be a BottomSheetDecorationLayout; any other root type makes this cast
      // throw ClassCastException.
      return new BottomSheetBinding((BottomSheetDecorationLayout) rootView, actionButton,
          closeIcon, titleText, contentLayout, iconImage, subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
