/*
 * Exposes the children of a CardView-rooted card layout as typed fields, so callers reach each
 * child without doing their own lookups. inflate builds the layout from
 * PrimaryLayoutIds.cardDetail, optionally adds it to a parent, and hands the root to bind; bind
 * also accepts a view inflated elsewhere. bind checks thirteen children in a fixed order and
 * either returns a binding holding all of them or throws on the first one that is absent. Once an
 * instance exists, every public field is therefore non-null. All fields are final and are set only
 * through the private constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.primary3.PrimaryLayoutIds;
import app.ids.primary3.PrimaryViewIds;

public final class CardDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same instance for cardView, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView badgeImage;

  /**
   * Read from the cardIcon id, which ConstraintCardBinding also reads for its icon field.
   */
  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView flagImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * Read from cardContainer, while rightContainer below is read from cardSideContainer.
   */
  @NonNull
  public final LinearLayoutCompat leftContainer;

  @NonNull
  public final LinearLayoutCompat rightContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Holds the view found under the cardStatus id.
   */
  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatTextView footer;

  private CardDetailBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView badgeImage, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView flagImage, @NonNull AppCompatImageView arrowImage,
      @NonNull LinearLayoutCompat leftContainer, @NonNull LinearLayoutCompat rightContainer,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView value, @NonNull AppCompatTextView caption,
      @NonNull AppCompatTextView footer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.badgeImage = badgeImage;
    this.logo = logo;
    this.flagImage = flagImage;
    this.arrowImage = arrowImage;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.title = title;
    this.subtitle = subtitle;
    this.amount = amount;
    this.label = label;
    this.value = value;
    this.caption = caption;
    this.footer = footer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still takes layout params from parent but returns the card itself
    // rather than parent, and attaching happens through addView below.
    View root = inflater.inflate(PrimaryLayoutIds.cardDetail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view error.
      CardView cardView = (CardView) rootView;
      id = PrimaryViewIds.cardBadge;
      // The generic result of findChildViewById is cast at this assignment, so a view of the wrong
      // class under this id throws ClassCastException rather than breaking out.
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardIcon;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardFlag;
      AppCompatImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardArrow;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardContainer;
      LinearLayoutCompat leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardSideContainer;
      LinearLayoutCompat rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardSubtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardAmount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardLabel;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardValue;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardStatus;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardFooter;
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is passed twice, once as the
      // private root and once as cardView.
      return new CardDetailBinding((CardView) rootView, cardView, badgeImage, logo, flagImage,
          arrowImage, leftContainer, rightContainer, title, subtitle, amount, label, value, caption,
          footer);
    }
    // Turns the numeric id of the first absent view into its resource name. For example, a layout
    // lacking only cardFlag passes the badge and icon checks, breaks out with id set to cardFlag,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
