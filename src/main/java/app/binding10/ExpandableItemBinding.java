/*
 * Holds a typed reference to each view of the expandable item layout so callers can reach the
 * views without their own id lookups. A caller either calls inflate, which builds the layout and
 * hands the new root to bind, or passes a root that is already inflated straight to bind. bind
 * checks the required children one at a time in a fixed order and stops at the first one that is
 * absent, throwing an exception named after that id. Only when every lookup succeeds does it call
 * the private constructor, so each public field of a built instance refers to a real view.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.utils.expandablelayout.ExpandableLayout;

import brarono.app.core.view.BonusProgressView;
import brarono.app.core.view.progressbar.BrandLoadingView;

import app.res.ElementIds;
import app.res.ScreenLayouts;

public final class ExpandableItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind requires it to be a CardView, and the same object
   * is also exposed as rootCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final CardView headerCard;

  /**
   * This is not a child lookup. bind fills it with the root itself, so rootCard and getRoot()
   * return the same view.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView bonusImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final BonusProgressView progressView;

  @NonNull
  public final BonusProgressView secondaryProgressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CardView footerCard;

  /**
   * The constructor is private, so instances come only from bind, which passes a found view for
   * each parameter. The constructor stores the arguments without checking them again.
   */
  private ExpandableItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout detailsLayout,
      @NonNull CardView headerCard, @NonNull CardView rootCard,
      @NonNull ExpandableLayout expandableLayout, @NonNull Group group,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView logoImage,
      @NonNull AppCompatImageView bonusImage, @NonNull AppCompatImageView closeImage,
      @NonNull BrandLoadingView loadingView, @NonNull BonusProgressView progressView,
      @NonNull BonusProgressView secondaryProgressView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView amountText,
      @NonNull TextView currencyText, @NonNull TextView bonusText, @NonNull TextView percentText,
      @NonNull TextView statusText, @NonNull TextView dateText, @NonNull TextView descriptionText,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull CardView footerCard) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.headerCard = headerCard;
    this.rootCard = rootCard;
    this.expandableLayout = expandableLayout;
    this.group = group;
    this.arrowImage = arrowImage;
    this.logoImage = logoImage;
    this.bonusImage = bonusImage;
    this.closeImage = closeImage;
    this.loadingView = loadingView;
    this.progressView = progressView;
    this.secondaryProgressView = secondaryProgressView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.currencyText = currencyText;
    this.bonusText = bonusText;
    this.percentText = percentText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.footerCard = footerCard;
  }

  /**
   * Returns the CardView that was passed to bind, which is the same object as rootCard.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false lets the inflater use parent for the root's layout
    // parameters without adding the root to it, so attaching remains a separate, optional step
    // below.
    View root = inflater.inflate(ScreenLayouts.layout_expandable_item, parent, false);
    // When this is true, the root becomes a child of parent before any lookup runs. It therefore
    // stays attached even if bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the checks to bind, so inflate and bind fail in the same way for a layout that lacks
    // a required view.
    return bind(root);
  }

  /**
   * Builds a binding over a root that was inflated elsewhere. It throws NullPointerException
   * naming the first absent id, and ClassCastException if the root or a found view is not of the
   * declared type.
   */
  @NonNull
  public static ExpandableItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed. For example, if content_layout and
    // container_layout are found but header_card is not, id holds header_card's value when the
    // break fires, and the message names that resource.
    missingId: {
      id = ElementIds.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // detailsLayout is looked up under the container_layout id. The layout must keep a
      // ConstraintLayout with that id, or bind fails here.
      id = ElementIds.container_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = ElementIds.header_card;
      CardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      // The root is used as it is rather than looked up. This cast throws ClassCastException for a
      // root of another type, but only after the first three lookups have passed, so a
      // non-CardView root that also lacks content_layout reports the missing id instead.
      CardView rootCard = (CardView) rootView;

      id = ElementIds.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // A ConstraintLayout Group holds no views of its own, but it is still required here like any
      // other child.
      id = ElementIds.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ElementIds.arrow_image;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ElementIds.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ElementIds.bonus_image;
      AppCompatImageView bonusImage = ViewBindings.findChildViewById(rootView, id);
      if (bonusImage == null) {
        break missingId;
      }

      id = ElementIds.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ElementIds.loading_view;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ElementIds.progress_view;
      BonusProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ElementIds.secondary_progress_view;
      BonusProgressView secondaryProgressView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgressView == null) {
        break missingId;
      }

      id = ElementIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ElementIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ElementIds.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ElementIds.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ElementIds.currency_text;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = ElementIds.bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = ElementIds.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = ElementIds.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ElementIds.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ElementIds.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ElementIds.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ElementIds.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ElementIds.footer_card;
      CardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have found a view. The root is cast again and
      // passed both as rootView and, through rootCard, a second time.
      return new ExpandableItemBinding((CardView) rootView, contentLayout, detailsLayout,
          headerCard, rootCard, expandableLayout, group, arrowImage, logoImage, bonusImage,
          closeImage, loadingView, progressView, secondaryProgressView, recyclerView, titleText,
          subtitleText, amountText, currencyText, bonusText, percentText, statusText, dateText,
          descriptionText, topDivider, bottomDivider, footerCard);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the message. The
    // lookup goes through the root's Resources, so the name comes from the resources the view was
    // inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the absent view at bind time, so the failure does not show up later as
    // an unexplained null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
