/*
 * Gives typed access to the password recovery dialog's views, so callers need not look them up by
 * id. Either inflate overload inflates the layout, and bind then finds the six child views and
 * builds the binding. The root must be a ConstraintLayout, or the cast in bind fails. All fields
 * are final and set once in the private constructor, so a binding holds every one of its views or
 * is never made.
 */
package io.monolith.feature.auth.passrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for dialog_password_recovery: the recovery sheet with its header (close logo, picture, message), loader and the container of its steps.
 */
public final class DialogPasswordRecoveryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to the views it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FragmentContainerView container;

  private DialogPasswordRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logoImage,
      @NonNull ProgressBar pbLoading,
      @NonNull Group contentGroup,
      @NonNull AppCompatImageView backgroundImage,
      @NonNull TextView messageText,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.pbLoading = pbLoading;
    this.contentGroup = contentGroup;
    this.backgroundImage = backgroundImage;
    this.messageText = messageText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToParent false: the root comes back detached, and its
    // layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching is wanted, so the parent only supplies layout params. The
    // one attach is the addView below, and bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_password_recovery, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DialogPasswordRecoveryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the view that was not found.
    missingId: {
      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogPasswordRecoveryBinding((ConstraintLayout) rootView,
          logoImage,
          pbLoading,
          contentGroup,
          backgroundImage,
          messageText,
          container);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, such as its pb_loading entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
