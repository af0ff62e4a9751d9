/*
 * Collects the widget's twenty-one looked-up views into final fields in one pass, so fragment code
 * reads them directly. A binding comes from either inflate overload, which builds the layout, or
 * from bind on a root that is already inflated. Every path ends in bind, which returns a binding
 * only when all views are found, so no field is left null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;
import brarono.app.core.view.BonusProgressView;
import io.monolith.utils.expandablelayout.ExpandableLayout;

/**
 * Binding for fragment_my_status_bonuses, the bonus widget of My status (app.bonus2.BonusesFragment):
 * the casino bonuses' header, progress and folding list, and the sport bonus card below them.
 */
public final class FragmentMyStatusBonusesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up in bind: the constructor fills it from the root, so it is the very CardView that
   * getRoot returns.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final AppCompatImageView bonusImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final BonusProgressView progressView;

  @NonNull
  public final LinearLayout topDivider;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final AppCompatImageView ivCasinoBonusesArrow;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView footerCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final BonusProgressView secondaryProgressView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView percentText;

  /**
   * Typed as a plain View, so only View calls reach it without a cast.
   */
  @NonNull
  public final View vSportBonusDisabled;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Private, so bind is the only way to build one. Several parameters share a type, such as the
   * six TextViews and the four image views, so a swapped argument in the call at the end of bind
   * would still compile. Keep both lists in the same order.
   */
  private FragmentMyStatusBonusesBinding(@NonNull CardView rootView,
      @NonNull LinearLayout contentView,
      @NonNull LinearLayout group,
      @NonNull CardView headerCard,
      @NonNull AppCompatImageView bonusImage,
      @NonNull TextView titleText,
      @NonNull TextView amountText,
      @NonNull BonusProgressView progressView,
      @NonNull LinearLayout topDivider,
      @NonNull TextView bonusText,
      @NonNull AppCompatImageView ivCasinoBonusesArrow,
      @NonNull ExpandableLayout expandableLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull CardView footerCard,
      @NonNull TextView statusText,
      @NonNull AppCompatImageView logoImage,
      @NonNull AppCompatImageView arrowImage,
      @NonNull BonusProgressView secondaryProgressView,
      @NonNull TextView dateText,
      @NonNull TextView percentText,
      @NonNull View vSportBonusDisabled,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.rootCard = rootView;
    this.contentView = contentView;
    this.group = group;
    this.headerCard = headerCard;
    this.bonusImage = bonusImage;
    this.titleText = titleText;
    this.amountText = amountText;
    this.progressView = progressView;
    this.topDivider = topDivider;
    this.bonusText = bonusText;
    this.ivCasinoBonusesArrow = ivCasinoBonusesArrow;
    this.expandableLayout = expandableLayout;
    this.recyclerView = recyclerView;
    this.footerCard = footerCard;
    this.statusText = statusText;
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.secondaryProgressView = secondaryProgressView;
    this.dateText = dateText;
    this.percentText = percentText;
    this.vSportBonusDisabled = vSportBonusDisabled;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView cast in bind, and the public fields all refer to views found beneath
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentMyStatusBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params, and
    // nothing is attached. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStatusBonusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attaching is done
    // separately below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_status_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same bind checks as any other, so a layout that lacks one of
    // the ids fails here with that id named.
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentMyStatusBonusesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call with break, leaving
    // id set to the view that was not found.
    missingId: {
      id = R.id.contentView;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and yields null when nothing matches. Every later lookup works the same way.
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.header_card;
      CardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.bonus_image;
      AppCompatImageView bonusImage = ViewBindings.findChildViewById(rootView, id);
      if (bonusImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // The view under this id must be a BonusProgressView. The generic result is cast on
      // assignment, so a view of another type throws ClassCastException here instead of the
      // missing-view error.
      BonusProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      LinearLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.iv_casino_bonuses_arrow;
      AppCompatImageView ivCasinoBonusesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCasinoBonusesArrow == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.footer_card;
      CardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.secondary_progress_view;
      BonusProgressView secondaryProgressView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgressView == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.v_sport_bonus_disabled;
      View vSportBonusDisabled = ViewBindings.findChildViewById(rootView, id);
      if (vSportBonusDisabled == null) {
        break missingId;
      }

      // This is the last lookup, and control reaches the constructor below only if it succeeds.
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException. The same root also
      // becomes rootCard.
      return new FragmentMyStatusBonusesBinding((CardView) rootView,
          contentView, group, headerCard, bonusImage, titleText, amountText, progressView, topDivider, bonusText, ivCasinoBonusesArrow, expandableLayout, recyclerView, footerCard, statusText, logoImage, arrowImage, secondaryProgressView, dateText, percentText, vSportBonusDisabled, loadingView);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName gives the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
