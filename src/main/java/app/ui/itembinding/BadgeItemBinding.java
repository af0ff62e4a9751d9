/*
 * View binding for the badge item layout: a FrameLayout root with an icon and a text label.
 * inflate builds the view and hands it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BadgeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView labelView;

  private BadgeItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull TextView labelView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params; addView then
    // attaches the view only when requested.
    View root = inflater.inflate(brarono.app.R.layout.badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return BadgeItemBinding.bind(root);
  }

  @NonNull
  public static BadgeItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception after the block can name it; icon is
    // checked before text.
    int id;
    missingId: {
      id = brarono.app.R.id.icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = brarono.app.R.id.text;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new BadgeItemBinding((FrameLayout) rootView, iconView, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
