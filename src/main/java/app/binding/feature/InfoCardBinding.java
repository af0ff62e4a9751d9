/*
 * Collects the views of the info card into typed fields: the root ConstraintLayout, an icon, four
 * text views, a divider and a Group. inflate creates the card from MainLayouts.info_card and
 * passes it to bind. bind resolves every child by id and throws with the resource name of the
 * first one missing. The content field is the root itself, not a separate child.
 */
package app.binding.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.mixed.MainIds;
import app.res.mixed.MainLayouts;

public final class InfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A ConstraintLayout Group, whose visibility settings apply to the views it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  private InfoCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView detailText,
      @NonNull View divider, @NonNull AppCompatImageView icon, @NonNull Group group,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.content = content;
    this.valueText = valueText;
    this.detailText = detailText;
    this.divider = divider;
    this.icon = icon;
    this.group = group;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MainLayouts.info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCardBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Lookup order differs from field order: divider, group, icon, title, subtitle, value, detail.
    // A card lacking both title and value therefore reports MainIds.infoCardTitle.
    missingId: {
      id = MainIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = MainIds.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root of another type throws ClassCastException
      // here once divider and group have been found.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = MainIds.infoCardIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MainIds.infoCardTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MainIds.infoCardSubtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = MainIds.infoCardValue;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = MainIds.infoCardDetail;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Four arguments are AppCompatTextView, so their order must follow the constructor's
      // parameters exactly, or the fields point at the wrong text views without any error.
      return new InfoCardBinding((ConstraintLayout) rootView, content, valueText, detailText,
          divider, icon, group, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
