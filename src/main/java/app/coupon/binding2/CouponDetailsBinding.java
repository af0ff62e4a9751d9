/*
 * Holds typed references to every required view of a card layout for coupon details: icons,
 * groups, lists, text views, promo buttons, inputs and one included sub-layout. inflate creates
 * the tree from LayoutResIds.couponDetails and passes its root to bind. bind resolves each id in a
 * fixed order and builds the binding only when all of them are found. The first id that cannot be
 * found stops the lookup and is reported by resource name in a NullPointerException, so a
 * half-filled binding is never returned. The root itself must be a CardView.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import app.resources3.LayoutResIds;
import app.resources3.ViewResIds;
import io.monolith.feature.sport.coupon.details.ui.view.CouponPromoButton;
import io.monolith.utils.expandablelayout.ExpandableLayout;

import brarono.app.core.view.ClearFocusEditText;

public final class CouponDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it receives to CardView, so any other root type
   * fails with ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CouponPromoButton promoApplyButton;

  @NonNull
  public final CouponPromoButton promoCancelButton;

  /**
   * A nested card found by id under the root. It is a separate view from rootView, even though
   * both are CardView.
   */
  @NonNull
  public final CardView promoCard;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ClearFocusEditText promoCodeInput;

  @NonNull
  public final ClearFocusEditText amountInput;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final Group fourthGroup;

  @NonNull
  public final Group fifthGroup;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatImageView topIcon;

  @NonNull
  public final AppCompatImageView bottomIcon;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  /**
   * Binding for the included sub-layout. FrameBinding.bind builds it from the view found under
   * ViewResIds.includedLayout; it is not a plain view reference.
   */
  @NonNull
  public final FrameBinding includedBinding;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextInputLayout promoInputLayout;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView rateText;

  @NonNull
  public final AppCompatTextView bonusText;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatTextView oddsText;

  @NonNull
  public final AppCompatTextView stakeText;

  @NonNull
  public final AppCompatTextView payoutText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Only bind calls this, after checking that each argument is non-null, so every public field is
   * set once and is never null for the life of the binding. The argument order must match the call
   * in bind exactly: many parameters share a type, so a swap would still compile.
   */
  private CouponDetailsBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageIcon,
      @NonNull Barrier barrier, @NonNull CouponPromoButton promoApplyButton,
      @NonNull CouponPromoButton promoCancelButton, @NonNull CardView promoCard,
      @NonNull ExpandableLayout expandableLayout, @NonNull ClearFocusEditText promoCodeInput,
      @NonNull ClearFocusEditText amountInput, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull Group thirdGroup, @NonNull Group fourthGroup,
      @NonNull Group fifthGroup, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull AppCompatImageView topIcon,
      @NonNull AppCompatImageView bottomIcon, @NonNull AppCompatImageView startIcon,
      @NonNull AppCompatImageView endIcon, @NonNull AppCompatImageView clearIcon,
      @NonNull AppCompatImageView infoIcon, @NonNull AppCompatImageView helpIcon,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView deleteIcon,
      @NonNull FrameBinding includedBinding, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull TextInputLayout promoInputLayout,
      @NonNull TextInputLayout amountInputLayout, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView totalText,
      @NonNull AppCompatTextView balanceText, @NonNull AppCompatTextView rateText,
      @NonNull AppCompatTextView bonusText, @NonNull AppCompatTextView feeText,
      @NonNull AppCompatTextView oddsText, @NonNull AppCompatTextView stakeText,
      @NonNull AppCompatTextView payoutText, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView errorText) {
    // Every field is final, so a binding's view references cannot change after bind returns.
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.barrier = barrier;
    this.promoApplyButton = promoApplyButton;
    this.promoCancelButton = promoCancelButton;
    this.promoCard = promoCard;
    this.expandableLayout = expandableLayout;
    this.promoCodeInput = promoCodeInput;
    this.amountInput = amountInput;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.fourthGroup = fourthGroup;
    this.fifthGroup = fifthGroup;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.clearIcon = clearIcon;
    this.infoIcon = infoIcon;
    this.helpIcon = helpIcon;
    this.closeIcon = closeIcon;
    this.deleteIcon = deleteIcon;
    this.includedBinding = includedBinding;
    this.firstList = firstList;
    this.secondList = secondList;
    this.promoInputLayout = promoInputLayout;
    this.amountInputLayout = amountInputLayout;
    this.headerText = headerText;
    this.footerText = footerText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.rateText = rateText;
    this.bonusText = bonusText;
    this.feeText = feeText;
    this.oddsText = oddsText;
    this.stakeText = stakeText;
    this.payoutText = payoutText;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  /**
   * Returns the view that bind received, already cast to CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, LayoutInflater
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(LayoutResIds.couponDetails, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a required child is missing, the exception is
      // thrown after the root already sits in parent.
      parent.addView(root);
    }
    return CouponDetailsBinding.bind(root);
  }

  /**
   * Resolves the required views one at a time, in the order they are declared below. Each lookup
   * assigns id first, so when a lookup fails, id still holds that view's resource id. Example: if
   * barrier and leftIcon are both absent, barrier is checked second and the exception names
   * barrier; leftIcon is never looked up.
   */
  @NonNull
  public static CouponDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = ViewResIds.imageIcon;
      // findChildViewById is generic, so its result type comes from this local. A view that has
      // the id but another class fails here with ClassCastException rather than returning null.
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // Barrier and Group are ConstraintLayout helpers, but they are still views with ids, so they
      // are found the same way as visible views.
      id = ViewResIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewResIds.promoApplyButton;
      CouponPromoButton promoApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (promoApplyButton == null) {
        break missingId;
      }

      id = ViewResIds.promoCancelButton;
      CouponPromoButton promoCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCancelButton == null) {
        break missingId;
      }

      id = ViewResIds.promoCard;
      CardView promoCard = ViewBindings.findChildViewById(rootView, id);
      if (promoCard == null) {
        break missingId;
      }

      id = ViewResIds.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = ViewResIds.promoCodeInput;
      ClearFocusEditText promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = ViewResIds.amountInput;
      ClearFocusEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      // Each of the five groups is required in turn. One missing group aborts the bind before any
      // of the later icons is looked up.
      id = ViewResIds.firstGroup;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = ViewResIds.secondGroup;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = ViewResIds.thirdGroup;
      Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = ViewResIds.fourthGroup;
      Group fourthGroup = ViewBindings.findChildViewById(rootView, id);
      if (fourthGroup == null) {
        break missingId;
      }

      id = ViewResIds.fifthGroup;
      Group fifthGroup = ViewBindings.findChildViewById(rootView, id);
      if (fifthGroup == null) {
        break missingId;
      }

      // Eleven icon lookups follow, from leftIcon to deleteIcon. A missing one is reported before
      // any list or text view is checked.
      id = ViewResIds.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ViewResIds.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ViewResIds.topIcon;
      AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = ViewResIds.bottomIcon;
      AppCompatImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = ViewResIds.startIcon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = ViewResIds.endIcon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = ViewResIds.clearIcon;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = ViewResIds.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = ViewResIds.helpIcon;
      AppCompatImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = ViewResIds.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewResIds.deleteIcon;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The included sub-layout is fetched as a plain View, because only its root is needed here.
      // Its own children are resolved by FrameBinding.bind below.
      id = ViewResIds.includedLayout;
      View includedRoot = ViewBindings.findChildViewById(rootView, id);
      if (includedRoot == null) {
        break missingId;
      }
      // Runs only after the null check above, so FrameBinding.bind never receives null. Any
      // exception thrown inside it leaves this method directly and does not pass through the
      // missingId path.
      FrameBinding includedBinding = FrameBinding.bind(includedRoot);

      // The lists are only referenced here. This binding sets no adapter or layout manager on
      // them.
      id = ViewResIds.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = ViewResIds.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // These TextInputLayout wrappers are looked up separately from the ClearFocusEditText fields
      // promoCodeInput and amountInput found earlier, and both wrapper and input must be present.
      id = ViewResIds.promoInputLayout;
      TextInputLayout promoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoInputLayout == null) {
        break missingId;
      }

      id = ViewResIds.amountInputLayout;
      TextInputLayout amountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInputLayout == null) {
        break missingId;
      }

      // Twelve text views close the sequence. errorText is the last id checked, so it is named
      // only when every other view was found.
      id = ViewResIds.headerText;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewResIds.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewResIds.totalText;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = ViewResIds.balanceText;
      AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = ViewResIds.rateText;
      AppCompatTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = ViewResIds.bonusText;
      AppCompatTextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = ViewResIds.feeText;
      AppCompatTextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = ViewResIds.oddsText;
      AppCompatTextView oddsText = ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      id = ViewResIds.stakeText;
      AppCompatTextView stakeText = ViewBindings.findChildViewById(rootView, id);
      if (stakeText == null) {
        break missingId;
      }

      id = ViewResIds.payoutText;
      AppCompatTextView payoutText = ViewBindings.findChildViewById(rootView, id);
      if (payoutText == null) {
        break missingId;
      }

      id = ViewResIds.hintText;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewResIds.errorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Reached only when all required views are non-null, and the cast requires the root itself
      // to be a CardView. The arguments follow the constructor's parameter order, which matches
      // the field order.
      return new CouponDetailsBinding((CardView) rootView, imageIcon, barrier, promoApplyButton,
          promoCancelButton, promoCard, expandableLayout, promoCodeInput, amountInput, firstGroup,
          secondGroup, thirdGroup, fourthGroup, fifthGroup, leftIcon, rightIcon, topIcon,
          bottomIcon, startIcon, endIcon, clearIcon, infoIcon, helpIcon, closeIcon, deleteIcon,
          includedBinding, firstList, secondList, promoInputLayout, amountInputLayout, headerText,
          footerText, totalText, balanceText, rateText, bonusText, feeText, oddsText, stakeText,
          payoutText, hintText, errorText);
    }
    // Reached only through a break, because the block otherwise returns. getResourceName turns the
    // numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException. Nothing here retries the lookup or
    // falls back to another view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
