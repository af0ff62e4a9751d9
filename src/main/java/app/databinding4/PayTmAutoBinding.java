/*
 * Wraps a layout whose root view is a PayTmAutoView, with no children to look up. inflate builds
 * the tree from LayoutIds.payTmAuto and calls bind, which rejects null and casts the view.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.monolith.feature.wallet.refill.view.PayTmAutoView;

import resources.LayoutIds;

public final class PayTmAutoBinding implements ViewBinding {
  @NonNull
  private final PayTmAutoView rootView;

  private PayTmAutoBinding(@NonNull PayTmAutoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PayTmAutoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTmAutoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PayTmAutoView makes this cast throw ClassCastException.
    return new PayTmAutoBinding((PayTmAutoView) rootView);
  }

  @NonNull
  public static PayTmAutoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.payTmAuto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
