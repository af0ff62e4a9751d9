package ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids6.LayoutIds;
import app.res.ids6.ViewIds;

/**
 * Binds the views of LayoutIds.layoutLineFooter: two images and three text views. Every one is
 * required.
 */
public final class ThreeTextImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorView;

  @NonNull
  public final AppCompatImageView headerTitle;

  /**
   * These are AppCompatTextView here, unlike the plain TextView of the same ids in
   * ImageTextBinding. A layout change must keep these types.
   */
  @NonNull
  public final AppCompatTextView recyclerLines;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView toolbarMain;

  private ThreeTextImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorView, @NonNull AppCompatImageView headerTitle,
      @NonNull AppCompatTextView recyclerLines, @NonNull AppCompatTextView textTime,
      @NonNull AppCompatTextView toolbarMain) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.headerTitle = headerTitle;
    this.recyclerLines = recyclerLines;
    this.textTime = textTime;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static ThreeTextImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layoutLineFooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child and reports its id. The root is cast to ConstraintLayout only
   * after all five lookups succeed.
   */
  @NonNull
  public static ThreeTextImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.errorView;
      AppCompatImageView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.headerTitle;
      AppCompatImageView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = ViewIds.recyclerLines;
      AppCompatTextView recyclerLines = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLines == null) {
        break missingId;
      }

      id = ViewIds.textTime;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = ViewIds.toolbarMain;
      AppCompatTextView toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      return new ThreeTextImageBinding((ConstraintLayout) rootView, errorView, headerTitle,
          recyclerLines, textTime, toolbarMain);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
