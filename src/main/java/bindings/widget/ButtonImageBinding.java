/*
 * Wraps the button-with-images layout: a ConstraintLayout root holding a button, two image views
 * and two text views. inflate inflates the layout detached and hands it to bind, adding it to the
 * parent first when asked. bind resolves the five children by id in field order and either returns
 * a binding holding all of them or throws naming the absent id. The binding only keeps references
 * and changes nothing on the views.
 */
package bindings.widget;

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

import extra.ExtraIds;
import extra.ExtraLayouts;

public final class ButtonImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatTextView labelPrimary;

  /**
   * Filled from the hintText id, not from an id named after the field, as bind shows.
   */
  @NonNull
  public final AppCompatTextView labelSecondary;

  private ButtonImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView iconStart, @NonNull AppCompatImageView iconEnd,
      @NonNull AppCompatTextView labelPrimary, @NonNull AppCompatTextView labelSecondary) {
    this.rootView = rootView;
    this.button = button;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // letting bind run on the root alone; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(ExtraLayouts.buttonImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // On any null lookup, break leaves this block with id still holding the id just tried, and the
    // code after the block uses it. Example: if both icons are missing, lookup stops at iconStart,
    // the second id, and iconEnd is never searched.
    missingId: {
      id = ExtraIds.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ExtraIds.iconStart;
      AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = ExtraIds.iconEnd;
      AppCompatImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = ExtraIds.primaryText;
      AppCompatTextView labelPrimary = ViewBindings.findChildViewById(rootView, id);
      if (labelPrimary == null) {
        break missingId;
      }

      id = ExtraIds.hintText;
      AppCompatTextView labelSecondary = ViewBindings.findChildViewById(rootView, id);
      if (labelSecondary == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after every child is found, so a root of another type
      // that also lacks a child reports the missing view rather than a ClassCastException.
      return new ButtonImageBinding((ConstraintLayout) rootView, button, iconStart, iconEnd,
          labelPrimary, labelSecondary);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
