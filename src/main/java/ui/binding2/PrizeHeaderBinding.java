/*
 * Wraps the root of item_prize_header, which has no child views read. inflate inflates the view
 * unattached, attaches it only on request, and passes the root to bind.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for item_prize_header, the spacer that heads the prize list.
 */
public final class PrizeHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PrizeHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the layout take the parent's layout params without being
    // added during inflation.
    View root = inflater.inflate(R.layout.item_prize_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeHeaderBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming rootView, and no child lookup follows that
    // would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PrizeHeaderBinding(rootView);
  }
}
