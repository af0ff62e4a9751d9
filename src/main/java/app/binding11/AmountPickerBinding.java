/*
 * Wraps a layout whose root is an AmountPickerView so callers reach it through getRoot. inflate
 * builds R.layout.amount_picker and hands the root to bind, which only null-checks and casts it;
 * no child ids are looked up.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.monolith.feature.wallet.common.view.custom.AmountPickerView;

import brarono.app.R;

public final class AmountPickerBinding implements ViewBinding {
  @NonNull
  private final AmountPickerView rootView;

  private AmountPickerBinding(@NonNull AmountPickerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AmountPickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountPickerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params while the root stays detached; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.amount_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AmountPickerBinding((AmountPickerView) rootView);
  }
}
