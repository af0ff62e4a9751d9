/*
 * Gives typed, direct access to the views of the P2P refill result layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind resolves all six child views and only
 * then calls the private constructor, so a binding, once made, holds no null view field.
 */
package io.monolith.feature.wallet.refill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the P2P refill result sheet: its content with the close icon, the result icon, title, subtitle and action button.
 */
public final class DialogRefillTemplateMbcP2pResultBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type; bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton actionButton;

  private DialogRefillTemplateMbcP2pResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout vgContent,
      @NonNull ImageView leftIcon,
      @NonNull ImageView ivResult,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.vgContent = vgContent;
    this.leftIcon = leftIcon;
    this.ivResult = ivResult;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefillTemplateMbcP2pResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached view whose root has no LayoutParams until
    // it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefillTemplateMbcP2pResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams of the
    // parent's kind. attachToRoot stays false so the call returns the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_refill_template_mbc_p2p_result, parent, false);
    // Asking to attach with a null parent ends in NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DialogRefillTemplateMbcP2pResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vg_content;
      // findChildViewById searches the views under rootView, and its generic result is cast on
      // assignment. So a vg_content view of a class other than ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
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

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new DialogRefillTemplateMbcP2pResultBinding((LinearLayout) rootView,
          vgContent,
          leftIcon,
          ivResult,
          titleText,
          subtitleText,
          actionButton);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // subtitle_text gives a message ending in id/subtitle_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
