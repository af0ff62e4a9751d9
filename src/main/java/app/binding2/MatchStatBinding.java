/*
 * Binds the matchStat layout, whose root is a MatchStatView. inflate inflates without attaching
 * and optionally adds the root to parent, then bind wraps the root with no child lookups.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.match.view.MatchStatView;
import res.R;
import androidx.viewbinding.ViewBinding;

public final class MatchStatBinding implements ViewBinding {
  @NonNull
  private final MatchStatView rootView;

  @NonNull
  public final MatchStatView statView;

  private MatchStatBinding(@NonNull MatchStatView rootView, @NonNull MatchStatView statView) {
    this.rootView = rootView;
    this.statView = statView;
  }

  @Override
  @NonNull
  public MatchStatView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.matchStat, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // statView and getRoot return the same object. A root that is not a MatchStatView throws
    // ClassCastException here.
    MatchStatView statView = (MatchStatView) rootView;

    return new MatchStatBinding((MatchStatView) rootView, statView);
  }
}
