/*
 * Resolves the background, title and description views of the no-coins header under a FrameLayout
 * root. bind finds all three before building the object, and
 * FragmentMyStatusCoinExchangeBinding.bind calls it on the view it found as header_binding, so
 * that view is this layout's root.
 */
package io.monolith.feature.my_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for include_no_coins_header, shown when there are no coins to exchange: a background behind the title and its description.
 */
public final class IncludeNoCoinsHeaderBinding implements ViewBinding {
  /**
   * bind casts to FrameLayout, so the header_binding view handed in by the coin exchange binding
   * must be a FrameLayout as well.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvNoCoinsDescription;

  private IncludeNoCoinsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull View vBackground,
      @NonNull TextView titleText,
      @NonNull TextView tvNoCoinsDescription) {
    this.rootView = rootView;
    this.vBackground = vBackground;
    this.titleText = titleText;
    this.tvNoCoinsDescription = tvNoCoinsDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoCoinsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoCoinsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding by hand below keeps root as the inflated header rather than parent.
    View root = inflater.inflate(R.layout.include_no_coins_header, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static IncludeNoCoinsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Looked up only inside this header, so it is distinct from any title_text elsewhere in the
      // coin exchange layout.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_no_coins_description;
      TextView tvNoCoinsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCoinsDescription == null) {
        break missingId;
      }

      return new IncludeNoCoinsHeaderBinding((FrameLayout) rootView,
          vBackground,
          titleText,
          tvNoCoinsDescription);
    }
    // Builds a message with the full resource name, for example
    // "<package>:id/tv_no_coins_description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
