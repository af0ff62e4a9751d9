/*
 * Wraps the phone field layout: a FrameLayout root holding a LinearLayout content area, a loading
 * view, a TextInputLayout and three text views. inflate creates the layout detached, adds it to
 * the parent when asked, and delegates to bind. bind looks up the six children by id and either
 * returns a binding with all of them set or throws naming the absent id. The binding only keeps
 * the view references.
 */
package bindings.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import extra.ExtraIds;
import extra.ExtraLayouts;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class PhoneFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView captionText;

  /**
   * Declared as TextView, so any TextView subclass under the hintText id binds.
   */
  @NonNull
  public final TextView hintText;

  private PhoneFieldBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull BrandLoadingView loadingView, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView captionText,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.captionText = captionText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root is laid out for the parent but not yet added; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(ExtraLayouts.phoneField, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneFieldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null result breaks to the throw below with id left at the view just searched. Example: if
    // only the caption is missing, contentLayout, loadingView, inputLayout and titleText resolve
    // first, and the message names captionText, the fifth id.
    missingId: {
      id = ExtraIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ExtraIds.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The inputLayout field reads the phoneInputLayout id, and titleText below reads
      // fieldTitleText; FormBinding reads inputLayout and primaryText for fields with the same
      // names.
      id = ExtraIds.phoneInputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ExtraIds.fieldTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ExtraIds.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ExtraIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all lookups, so a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      return new PhoneFieldBinding((FrameLayout) rootView, contentLayout, loadingView, inputLayout,
          titleText, captionText, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
