/*
 * Holds typed references to the nine required views of the scroll_cards layout, whose root is a
 * NestedScrollView: a ConstraintLayout content area, two buttons, two CardViews, three image views
 * and a title. inflate builds the tree detached, attaches it on request, and hands the root to
 * bind. bind searches ids in a fixed order and either constructs the immutable binding or throws
 * naming the first id it could not find.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ResourceIds;

public final class ScrollCardsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button secondButton;

  /**
   * Arguments arrive in bind's lookup order, starting with contentLayout, not in field order; the
   * fields are assigned by name.
   */
  private ScrollCardsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull CardView firstCard,
      @NonNull AppCompatImageView iconImage, @NonNull ImageView photoImage,
      @NonNull AppCompatImageView closeIcon, @NonNull TextView titleText,
      @NonNull CardView secondCard) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstCard = firstCard;
    this.iconImage = iconImage;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.secondCard = secondCard;
    this.photoImage = photoImage;
    this.contentLayout = contentLayout;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollCardsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent just lends layout params. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.scroll_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break carries the failing one. If scroll_content is
    // missing, nothing else is looked up and scroll_content is reported.
    missingId: {
      id = ResourceIds.scroll_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.first_card;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      // iconImage is read from main_icon and photoImage from photo. Their declared classes differ
      // (AppCompatImageView versus plain ImageView), so the view under each id must be at least
      // that class.
      id = ResourceIds.main_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = ResourceIds.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.card_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // secondCard is bound to content_container, and the view there must be a CardView in this
      // layout even if other layouts use that id for another class.
      id = ResourceIds.content_container;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new ScrollCardsBinding((NestedScrollView) rootView, contentLayout, firstButton,
          secondButton, firstCard, iconImage, photoImage, closeIcon, titleText, secondCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
