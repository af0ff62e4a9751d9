/*
 * Wraps the two text views of the level footer under a LinearLayout root. bind checks title_text,
 * then description_text, and builds the object only when both exist;
 * FragmentMyStatusLoyaltySportBinding calls bind directly on its footer include.
 */
package io.monolith.feature.my_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for include_level_footer: the next level title and what it takes.
 */
public final class IncludeLevelFooterBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; when reached from the loyalty binding,
   * this is the footer_block view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  private IncludeLevelFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLevelFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLevelFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout root and not parent.
    View root = inflater.inflate(R.layout.include_level_footer, parent, false);
    // Needs a non-null parent here, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static IncludeLevelFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched only under this footer's root, so it never picks up the outer layout's
      // title_text.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new IncludeLevelFooterBinding((LinearLayout) rootView,
          titleText,
          descriptionText);
    }
    // A missing description_text, for example, yields "Missing required view with ID:
    // <package>:id/description_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
