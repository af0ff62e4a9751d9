/*
 * Exposes the children of a ConstraintLayout-rooted layout as typed fields for a divider, an icon,
 * a container and six text views. inflate creates the layout from PrimaryLayoutIds.constraintCard
 * and passes the root to bind. bind walks nine ids in order, breaks out on the first that has no
 * matching child, and throws with that id's resource name. Several of these ids are ones
 * CardDetailBinding also reads, though some fields here carry other names: currency is read from
 * cardValue, and hint from cardFooter.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.primary3.PrimaryLayoutIds;
import app.ids.primary3.PrimaryViewIds;

public final class ConstraintCardBinding implements ViewBinding {
  /**
   * bind sets both this and contentLayout to the same root instance.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView amount;

  /**
   * Filled from the cardValue id.
   */
  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final AppCompatTextView status;

  /**
   * Filled from the cardFooter id.
   */
  @NonNull
  public final AppCompatTextView hint;

  private ConstraintCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView currency,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView hint) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.amount = amount;
    this.currency = currency;
    this.status = status;
    this.hint = hint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the inflated ConstraintLayout rather than parent.
    // The optional attach below then requires a non-null parent.
    View root = inflater.inflate(PrimaryLayoutIds.constraintCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      // Cast once up front and reused for both layout fields. A root of another class fails here
      // with ClassCastException before any lookup runs.
      ConstraintLayout constraintRootView = (ConstraintLayout) rootView;
      id = PrimaryViewIds.cardDivider;
      // Typed as View, so this check rejects only an absent divider, not one of an unexpected
      // class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardContainer;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = PrimaryViewIds.cardValue;
      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardStatus;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = PrimaryViewIds.cardFooter;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; constraintRootView fills both rootLayout and
      // contentLayout.
      return new ConstraintCardBinding(constraintRootView, constraintRootView, divider, icon,
          container, title, subtitle, amount, currency, status, hint);
    }
    // If cardStatus is the first absent id, the seven earlier checks pass and id is set to
    // cardStatus, so the message reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
