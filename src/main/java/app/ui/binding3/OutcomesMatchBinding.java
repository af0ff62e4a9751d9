/*
 * Binds the outcomes-match layout, a LinearLayoutCompat root holding an OutcomesMatchView and a
 * title text view. inflate builds it from LayoutIds.outcomesMatch and passes the root to bind,
 * which resolves both children and throws a NullPointerException naming the first absent ID.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.feature.sport.common.ui.view.OutcomesMatchView;
import res.LayoutIds;
import res.ViewIds;

/**
 * ViewBinding implementation for the layout LayoutIds.outcomesMatch.
 */
public final class OutcomesMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from the constructor parameter matchView, the view found under ViewIds.matchView.
   */
  @NonNull
  public final OutcomesMatchView outcomesView;

  @NonNull
  public final AppCompatTextView titleView;

  private OutcomesMatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OutcomesMatchView matchView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.outcomesView = matchView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OutcomesMatchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a non-null parent still applies the parent's layout parameters; the
    // root is added below only when requested.
    View root = inflater.inflate(LayoutIds.outcomesMatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutcomesMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.matchView;
      OutcomesMatchView matchView = ViewBindings.findChildViewById(rootView, id);
      if (matchView == null) {
        break missingId;
      }

      // The title comes from the generic ViewIds.textView, the same ID OutcomesListBinding uses
      // for its counter view.
      id = ViewIds.textView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new OutcomesMatchBinding((LinearLayoutCompat) rootView, matchView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
