/*
 * Holds typed references to a ConstraintLayout grid row with a divider, an icon and seven text
 * views. inflate builds the row from MainLayouts.text_grid_item and passes it to bind. bind looks
 * up each child by id and returns the binding only when all nine exist; otherwise it throws with
 * the resource name of the first id not found.
 */
package app.binding.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.mixed.MainIds;
import app.res.mixed.MainLayouts;

public final class TextGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with MainIds.divider, the same id InfoCardBinding uses, while every other child here
   * uses a textGrid id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView detailText;

  private TextGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView valueText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView detailText) {
    this.rootView = rootView;
    this.divider = divider;
    this.amountText = amountText;
    this.icon = icon;
    this.statusText = statusText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.labelText = labelText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextGridItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens in the addView below, so a null
    // parent is usable only with attachToParent false.
    View root = inflater.inflate(MainLayouts.text_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextGridItemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Lookups go divider, icon, label, value, subtitle, status, amount, date, detail; a row
    // lacking only dateText fails after seven successful lookups and reports MainIds.textGridDate.
    missingId: {
      id = MainIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = MainIds.textGridIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MainIds.textGridLabel;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = MainIds.textGridValue;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = MainIds.textGridSubtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = MainIds.textGridStatus;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = MainIds.textGridAmount;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = MainIds.textGridDate;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = MainIds.textGridDetail;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Seven arguments are AppCompatTextView, so a swapped pair would still compile but put text
      // in the wrong view; the order follows the constructor, not the lookups.
      return new TextGridItemBinding((ConstraintLayout) rootView, divider, amountText, icon,
          statusText, valueText, subtitleText, dateText, labelText, detailText);
    }
    // Reached only by a break from the block above; getResourceName gives the id as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
