/*
 * View binding for the detail item layout: a FrameLayout root that holds an icon, a title and a
 * subtitle. inflate creates the view and adds it to parent when asked. bind then resolves the
 * three children by id in the order icon, title, text. It fails with a NullPointerException that
 * names the first id it cannot find.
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

public final class DetailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private DetailItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot false means the view is added below
    // when attachToParent is set.
    View root = inflater.inflate(brarono.app.R.layout.detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DetailItemBinding.bind(root);
  }

  @NonNull
  public static DetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = brarono.app.R.id.icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = brarono.app.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The subtitle field is read from the text id, the same id the badge item uses for its
      // label.
      id = brarono.app.R.id.text;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast happens only after all three children are found; a root that is not a FrameLayout
      // throws ClassCastException.
      return new DetailItemBinding((FrameLayout) rootView, iconView, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
