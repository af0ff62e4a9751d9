/*
 * Wraps the views of the layout ListItemLayouts.cardList in typed fields so callers reach them
 * without repeated id lookups. inflate builds the view tree and passes its root to bind. bind
 * resolves each required child by id in a fixed order and throws as soon as one is missing. Only
 * bind calls the private constructor, so every instance has all nine view fields set.
 * contentLayout is the root view itself rather than a looked-up child.
 */
package app.binding.listitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import listitemres.ListItemIds;
import listitemres.ListItemLayouts;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class CardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * bind sets this to the same ConstraintLayout object as root, not to a separate child, so layout
   * changes made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CardView cardContainer;

  private CardListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton actionButton,
      @NonNull TextView titleText, @NonNull AppCompatImageView iconImage,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView arrowImage,
      @NonNull BrandLoadingView loadingView, @NonNull RecyclerView itemsList,
      @NonNull TextView subtitleText, @NonNull CardView cardContainer) {
    this.root = root;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.arrowImage = arrowImage;
    this.loadingView = loadingView;
    this.itemsList = itemsList;
    this.subtitleText = subtitleText;
    this.cardContainer = cardContainer;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root instead of
   * parent, which is what bind needs; parent is still used to build layout params. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ListItemLayouts.cardList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so a break leaves id holding the first id that came
   * back null. For example, if actionButton and titleText resolve but iconImage does not, the
   * block exits with id equal to ListItemIds.iconImage and the exception names that resource.
   */
  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ListItemIds.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ListItemIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ListItemIds.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Taken by casting the root, not by id lookup, so this step never breaks out of the block.
      // If the root is another layout type it throws ClassCastException here, before arrowImage is
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ListItemIds.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ListItemIds.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ListItemIds.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = ListItemIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ListItemIds.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null.
      return new CardListBinding((ConstraintLayout) rootView, actionButton, titleText, iconImage,
          contentLayout, arrowImage, loadingView, itemsList, subtitleText, cardContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
