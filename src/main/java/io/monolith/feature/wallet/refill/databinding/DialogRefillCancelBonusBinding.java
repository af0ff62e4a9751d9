/*
 * Keeps direct references to the views of the cancel-bonus dialog layout. inflate creates the
 * layout and passes its root to bind, which finds each view by id and builds the binding through
 * the private constructor, so every instance holds all six views.
 */
package io.monolith.feature.wallet.refill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the dialog that asks before a refill bonus is cancelled: its title, description, the confirm and not-now actions and the close icon.
 */
public final class DialogRefillCancelBonusBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is found by id in bind and is never null in a built binding.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogRefillCancelBonusBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView closeIcon,
      @NonNull TextView footerText,
      @NonNull TextView subtitleText,
      @NonNull AppCompatButton actionButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.closeIcon = closeIcon;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefillCancelBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefillCancelBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own view rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.dialog_refill_cancel_bonus, parent, false);
    // attachToParent true needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DialogRefillCancelBonusBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id holding that view's id; reaching the
    // return means all were found.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with another root type fails this cast.
      return new DialogRefillCancelBonusBinding((LinearLayout) rootView,
          container,
          closeIcon,
          footerText,
          subtitleText,
          actionButton,
          titleText);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
