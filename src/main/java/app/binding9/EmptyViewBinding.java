/*
 * Wraps a layout whose root is itself an EmptyView, with no child lookups. inflate builds it from
 * LayoutIds.rowLayout, and bind only checks and casts the root.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.resources3.LayoutIds;

import brarono.app.core.view.EmptyView;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  /**
   * Same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final EmptyView emptyView;

  private EmptyViewBinding(@NonNull EmptyView rootView, @NonNull EmptyView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.rowLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from producing a binding
    // with null fields. A root that is not an EmptyView still throws ClassCastException at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EmptyView emptyView = (EmptyView) rootView;

    return new EmptyViewBinding((EmptyView) rootView, emptyView);
  }
}
