/*
 * Gives typed access to the four views of the promo code result layout, under a LinearLayout root:
 * an icon, a subtitle, a title and a Material action button. inflate without a parent passes null
 * and no attach. The full form inflates against the parent, adds the root when asked, and hands it
 * to bind. bind builds the binding only when all four views are found.
 */
package io.monolith.feature.packets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the promo code result sheet: the popup's icon, its title and text, and the action
 * button.
 */
public final class FragmentPacketsPromoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * The constructor takes subtitleText before titleText, the order bind looks them up in. Both are
   * TextView, so swapped arguments would still compile and put each text in the other field.
   */
  private FragmentPacketsPromoResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconView,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPacketsPromoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPacketsPromoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the root joins it afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_packets_promo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentPacketsPromoResultBinding bind(@NonNull View rootView) {
    int id;
    // If action_button is absent after the other three are found, id is action_button at the
    // break, and the message names it.
    missingId: {
      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // All four views were non-null to reach here; the cast also needs a LinearLayout root.
      return new FragmentPacketsPromoResultBinding((LinearLayout) rootView, iconView,
          subtitleText, titleText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
