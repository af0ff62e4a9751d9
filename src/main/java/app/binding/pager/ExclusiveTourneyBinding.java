/*
 * Holds the views of an exclusive tourney card, found once and kept in final fields. inflate
 * builds the card from its layout and passes it to bind. bind looks up each child below the root
 * in field order and, only when every one is found, passes them all to the constructor, which just
 * stores them. The first lookup that comes back null ends the search and is reported by its
 * resource name. The layout and ids come from PagerLayouts and PagerIds rather than R.
 */
package app.binding.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.TopCropImageView;

import pagerres.PagerIds;
import pagerres.PagerLayouts;

/**
 * Binding for exclusive_tourney, the wide card of an exclusive tourney in a tourney list: banner,
 * name, product type, prize fund and the days, hours and minutes of its countdown.
 */
public final class ExclusiveTourneyBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final AppCompatButton button;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final View divider;

  @NonNull public final TopCropImageView topCropImage;

  @NonNull public final TextView titleText;

  @NonNull public final TextView productTypeText;

  @NonNull public final TextView prizeFundText;

  @NonNull public final LinearLayout timerLayout;

  @NonNull public final TextView daysText;

  @NonNull public final TextView daysLabel;

  @NonNull public final TextView hoursText;

  @NonNull public final TextView hoursLabel;

  @NonNull public final TextView minutesText;

  /**
   * Receives views that bind has already found and does no lookups of its own, so every argument
   * is expected to be non-null.
   */
  private ExclusiveTourneyBinding(@NonNull CardView rootView, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout contentLayout,
      @NonNull View divider,
      @NonNull TopCropImageView topCropImage,
      @NonNull TextView titleText,
      @NonNull TextView productTypeText,
      @NonNull TextView prizeFundText,
      @NonNull LinearLayout timerLayout,
      @NonNull TextView daysText,
      @NonNull TextView daysLabel,
      @NonNull TextView hoursText,
      @NonNull TextView hoursLabel,
      @NonNull TextView minutesText) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.topCropImage = topCropImage;
    this.titleText = titleText;
    this.productTypeText = productTypeText;
    this.prizeFundText = prizeFundText;
    this.timerLayout = timerLayout;
    this.daysText = daysText;
    this.daysLabel = daysLabel;
    this.hoursText = hoursText;
    this.hoursLabel = hoursLabel;
    this.minutesText = minutesText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExclusiveTourneyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached, so parent only supplies layout params. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(PagerLayouts.exclusiveTourney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExclusiveTourneyBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    // Any break leaves this block past the return and lands on the throw; a normal run returns
    // from inside it.
    missingId: {
      id = PagerIds.button;
      // findChildViewById searches the root's descendants, so the root view itself is never
      // matched against these ids.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = PagerIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = PagerIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = PagerIds.topCropImage;
      TopCropImageView topCropImage = ViewBindings.findChildViewById(rootView, id);
      if (topCropImage == null) {
        break missingId;
      }

      id = PagerIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = PagerIds.productTypeText;
      TextView productTypeText = ViewBindings.findChildViewById(rootView, id);
      if (productTypeText == null) {
        break missingId;
      }

      id = PagerIds.prizeFundText;
      TextView prizeFundText = ViewBindings.findChildViewById(rootView, id);
      if (prizeFundText == null) {
        break missingId;
      }

      id = PagerIds.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = PagerIds.daysText;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = PagerIds.daysLabel;
      TextView daysLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLabel == null) {
        break missingId;
      }

      id = PagerIds.hoursText;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = PagerIds.hoursLabel;
      TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = PagerIds.minutesText;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all thirteen children were found. A root of
      // another class therefore surfaces as ClassCastException only when no child is missing.
      return new ExclusiveTourneyBinding((CardView) rootView, button, contentLayout, divider, topCropImage, titleText, productTypeText, prizeFundText, timerLayout, daysText, daysLabel, hoursText, hoursLabel, minutesText);
    }
    // For example, if the layout lacks the title, the break at that lookup leaves id at
    // PagerIds.titleText, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
