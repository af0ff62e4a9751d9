/*
 * Wraps the form layout: a ConstraintLayout root holding a button, a LinearLayout content area, an
 * edit text with a clear icon, a loading view, a TextInputLayout, four text views and a divider.
 * inflate creates the layout, optionally adds it to the parent, and delegates to bind. bind
 * resolves all eleven children one at a time by id and either returns a binding with every field
 * set or throws naming the first id it could not find. No listeners or view state are set here.
 */
package bindings.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import extra.ExtraIds;
import extra.ExtraLayouts;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Filled from the primaryText id, the same id ButtonImageBinding reads for labelPrimary.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Typed as plain View, so a view of any class under the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  private FormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView clearIcon, @NonNull BrandLoadingView loadingView,
      @NonNull TextInputLayout inputLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView buttonText,
      @NonNull AppCompatTextView hintText, @NonNull View divider) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.clearIcon = clearIcon;
    this.loadingView = loadingView;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.captionText = captionText;
    this.buttonText = buttonText;
    this.hintText = hintText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while attach stays false; addView below attaches only on
    // request and needs a non-null parent then.
    View root = inflater.inflate(ExtraLayouts.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out with id naming that view, so no later lookup runs. Example:
    // with editText and divider both absent, lookup stops at editText, the third id, and only
    // editText is named.
    missingId: {
      id = ExtraIds.formButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ExtraIds.formContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ExtraIds.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ExtraIds.clearIcon;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = ExtraIds.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ExtraIds.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ExtraIds.primaryText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ExtraIds.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ExtraIds.buttonText;
      AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = ExtraIds.hintText;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ExtraIds.divider;
      // findChildViewById is generic, so each typed assignment above is a cast; a child that
      // exists but has another class throws ClassCastException there instead of reaching the
      // missing-view path.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all eleven children are found.
      return new FormBinding((ConstraintLayout) rootView, button, contentLayout, editText,
          clearIcon, loadingView, inputLayout, titleText, captionText, buttonText, hintText,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
