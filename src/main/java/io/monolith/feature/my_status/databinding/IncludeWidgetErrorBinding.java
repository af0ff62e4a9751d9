/*
 * Resolves the icon and text of the widget error row under a LinearLayout root. bind finds both
 * views, then builds the object; FragmentMyStatusCoinExchangeBinding.bind calls it on the view it
 * found as item_binding.
 */
package io.monolith.feature.my_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for include_widget_error, the row a My status widget shows when its data failed to load.
 */
public final class IncludeWidgetErrorBinding implements ViewBinding {
  /**
   * Cast in bind, so the item_binding view from the coin exchange binding must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView errorText;

  private IncludeWidgetErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivErrorIcon,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.ivErrorIcon = ivErrorIcon;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWidgetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWidgetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the inflated row; attaching, if asked, happens just below.
    View root = inflater.inflate(R.layout.include_widget_error, parent, false);
    // parent must not be null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static IncludeWidgetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Icon first: if both views were missing, the exception would name iv_error_icon.
      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      // Searched only under this row, so it cannot return the coin exchange layout's outer
      // error_text.
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new IncludeWidgetErrorBinding((LinearLayout) rootView,
          ivErrorIcon,
          errorText);
    }
    // A missing error_text gives "Missing required view with ID: <package>:id/error_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
