/*
 * Binds a card item layout so callers can fill and style the card through typed fields. The layout
 * holds a button, image views, text fields, a ratio frame and three constraint layouts. inflate
 * builds the tree from PagerLayouts.casinoCard and passes its root to bind. bind resolves
 * seventeen children through PagerIds constants, in field order. A failed lookup stops the
 * sequence and raises a NullPointerException naming that resource, so a returned binding always
 * has every field set.
 */
package app.binding.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.RatioFrameLayout;
import brarono.app.core.view.TopCropImageView;

import pagerres.PagerIds;
import pagerres.PagerLayouts;

public final class CasinoCardBinding implements ViewBinding {

  @NonNull private final CardView rootView;

  @NonNull public final AppCompatButton button;

  @NonNull public final ConstraintLayout contentLayout;

  /**
   * Declared as plain View, so an element of any view type with this ID satisfies the lookup.
   */
  @NonNull public final View divider;

  @NonNull public final AppCompatImageView imageOne;

  @NonNull public final AppCompatImageView imageTwo;

  @NonNull public final TopCropImageView topCropImage;

  @NonNull public final ConstraintLayout layoutTwo;

  /**
   * Typed as AppCompatTextView while the other text fields are plain TextView. The layout element
   * must be compatible with the declared type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull public final AppCompatTextView titleText;

  @NonNull public final TextView priceText;

  @NonNull public final TextView oldPriceText;

  @NonNull public final TextView bonusText;

  @NonNull public final TextView ratingText;

  @NonNull public final TextView viewsText;

  @NonNull public final TextView dateText;

  @NonNull public final TextView footerText;

  @NonNull public final RatioFrameLayout ratioFrame;

  @NonNull public final ConstraintLayout layoutThree;

  private CasinoCardBinding(@NonNull CardView rootView, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull TopCropImageView topCropImage, @NonNull ConstraintLayout layoutTwo,
      @NonNull AppCompatTextView titleText, @NonNull TextView priceText,
      @NonNull TextView oldPriceText, @NonNull TextView bonusText, @NonNull TextView ratingText,
      @NonNull TextView viewsText, @NonNull TextView dateText, @NonNull TextView footerText,
      @NonNull RatioFrameLayout ratioFrame, @NonNull ConstraintLayout layoutThree) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.topCropImage = topCropImage;
    this.layoutTwo = layoutTwo;
    this.titleText = titleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.bonusText = bonusText;
    this.ratingText = ratingText;
    this.viewsText = viewsText;
    this.dateText = dateText;
    this.footerText = footerText;
    this.ratioFrame = ratioFrame;
    this.layoutThree = layoutThree;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the card root, not the parent, while still using the parent's
    // layout parameters. bind then casts that root to CardView.
    View root = inflater.inflate(PagerLayouts.casinoCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoCardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if ratingText is missing but every earlier
    // view exists, eleven lookups succeed. The twelfth breaks out with id equal to
    // PagerIds.ratingText, and the message names that resource.
    int id;
    missingId: {
      id = PagerIds.button;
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

      id = PagerIds.imageOne;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = PagerIds.imageTwo;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = PagerIds.topCropImage;
      // The layout must declare this element as TopCropImageView or a subclass, because the
      // generic lookup result is cast to that type on assignment.
      TopCropImageView topCropImage = ViewBindings.findChildViewById(rootView, id);
      if (topCropImage == null) {
        break missingId;
      }

      id = PagerIds.layoutTwo;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = PagerIds.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = PagerIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = PagerIds.oldPriceText;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = PagerIds.bonusText;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = PagerIds.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = PagerIds.viewsText;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      id = PagerIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = PagerIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = PagerIds.ratioFrame;
      // Like the other custom-typed fields, the element must be a RatioFrameLayout for the
      // assignment to succeed.
      RatioFrameLayout ratioFrame = ViewBindings.findChildViewById(rootView, id);
      if (ratioFrame == null) {
        break missingId;
      }

      id = PagerIds.layoutThree;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      // Reached only after all seventeen null checks pass. The root cast assumes the card layout's
      // top element is a CardView.
      return new CasinoCardBinding((CardView) rootView, button, contentLayout, divider, imageOne,
          imageTwo, topCropImage, layoutTwo, titleText, priceText, oldPriceText, bonusText,
          ratingText, viewsText, dateText, footerText, ratioFrame, layoutThree);
    }
    // Shared failure path for every lookup above. It reports the resource name of the last ID
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
