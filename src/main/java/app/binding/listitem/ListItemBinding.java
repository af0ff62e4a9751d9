/*
 * Binds the list row layout to typed fields, giving row code direct access to its images, text
 * views and dividers. inflate creates the row view, attaches it only on request and passes it to
 * bind. bind finds each required child by id under the root and builds the binding, or throws a
 * NullPointerException naming the first missing id. The root ConstraintLayout is exposed both
 * through getRoot and as the public container field.
 */
package app.binding.listitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.bet.BetIds;
import app.res.bet.BetLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
  /**
   * The same object as container, since bind casts the same root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  /**
   * Not looked up by id: bind casts the root view to ConstraintLayout for this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Typed as plain View, so bind makes no cast and any view class carrying this id is accepted, as
   * with separator.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind creates instances, after every looked-up child has passed its null
   * check.
   */
  private ListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView statusImage,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView iconImage,
      @NonNull View divider, @NonNull View separator, @NonNull TextView dateText,
      @NonNull TextView oddsText, @NonNull TextView statusText, @NonNull TextView valueText,
      @NonNull TextView priceText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.container = container;
    this.contentLayout = contentLayout;
    this.statusImage = statusImage;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.divider = divider;
    this.separator = separator;
    this.dateText = dateText;
    this.oddsText = oddsText;
    this.statusText = statusText;
    this.valueText = valueText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params while addView below decides
    // attachment; parent may be null only when attachToParent is false, since addView is called on
    // it.
    View root = inflater.inflate(BetLayouts.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = BetIds.avatar_image;
      AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // This cast runs after the avatar lookup, so a root that is not a ConstraintLayout but lacks
      // the avatar fails with the missing-id NullPointerException, while one that has the avatar
      // fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id changes only at lookups, so after the root cast it still holds the avatar id until this
      // line replaces it.
      id = BetIds.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = BetIds.status_image;
      AppCompatImageView statusImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = BetIds.arrow_image;
      AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = BetIds.icon_image;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = BetIds.divider;
      // No cast is needed because the field type is View itself.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = BetIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The text views are looked up last; with the avatar present and only the date text missing,
      // the exception reports the date text id.
      id = BetIds.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = BetIds.odds_text;
      TextView oddsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      id = BetIds.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = BetIds.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = BetIds.price_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = BetIds.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = BetIds.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving rootView and container the same
      // reference.
      return new ListItemBinding((ConstraintLayout) rootView, avatarImage, container,
          contentLayout, statusImage, arrowImage, iconImage, divider, separator, dateText,
          oddsText, statusText, valueText, priceText, subtitleText, titleText);
    }
    // Only a break out of the block reaches this line, with id set to the view that failed its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
