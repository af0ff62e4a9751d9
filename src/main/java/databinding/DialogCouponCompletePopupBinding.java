/*
 * inflate creates the dialog_coupon_complete_popup view tree and hands its root to bind. bind
 * looks up each child by id, and only when all 37 are found does it call the private constructor
 * to store them. A missing id ends the search at once and throws with that id's resource name, so
 * no binding with a null field is ever built. The included progress layout is wrapped in its own
 * DradalorProgressBinding, and getRoot returns the root cast to FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding3.DradalorProgressBinding;
import brarono.app.R;
import brarono.app.core.view.progressbar.BrandLoadingView;
import io.monolith.utils.expandablelayout.ExpandableLayout;

/**
 * Binding for dialog_coupon_complete_popup, the placed-coupon sheet: the close frame and title, the
 * freebet progress card, the coupon's type, stake, number, odds and win, the failed bets (header,
 * collapsible list, remove button), the placed bets (header, collapsible card list), the insurance
 * button, the screenshot icon, the action button and a loading overlay.
 */
public final class DialogCouponCompletePopupBinding implements ViewBinding {
  /**
   * Private and read through getRoot; the cast in bind is what makes it a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are public and final and are set once in the constructor, so a binding's views never
   * change after bind.
   */
  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final TextView fourteenthTitle;

  @NonNull
  public final TextView sixteenthTitle;

  /**
   * A nested binding for the included layout, not a view; that layout's children are reached
   * through its own fields.
   */
  @NonNull
  public final DradalorProgressBinding includedBinding;

  @NonNull
  public final FrameLayout typeSummaryFrame;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final FrameLayout amountFrame;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView fifthTitle;

  @NonNull
  public final TextView eleventhTitle;

  @NonNull
  public final TextView tenthTitle;

  @NonNull
  public final TextView thirteenthTitle;

  @NonNull
  public final TextView twelfthTitle;

  /**
   * Declared as a plain View, so any view class with this id is accepted, while dividerFour and
   * dividerFive must be FrameLayouts.
   */
  @NonNull
  public final View dividerThree;

  @NonNull
  public final FrameLayout dividerFour;

  @NonNull
  public final TextView seventhTitle;

  @NonNull
  public final TextView sixthTitle;

  @NonNull
  public final AppCompatImageView firstIcon;

  /**
   * The binding only holds this ExpandableLayout and sets no state on it.
   */
  @NonNull
  public final ExpandableLayout firstExpandable;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final FrameLayout dividerFive;

  @NonNull
  public final TextView fifteenthTitle;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final ExpandableLayout secondExpandable;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final RecyclerView rvSucceedEvents;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final AppCompatImageView ivInsurance;

  @NonNull
  public final TextView eighthTitle;

  @NonNull
  public final TextView ninthTitle;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Looked up last in bind, so a layout that lacks only this view still fails, but only after
   * every other lookup has run.
   */
  @NonNull
  public final BrandLoadingView loadingView;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private DialogCouponCompletePopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fourthFrame,
      @NonNull AppCompatImageView thirdIcon,
      @NonNull TextView fourteenthTitle,
      @NonNull TextView sixteenthTitle,
      @NonNull DradalorProgressBinding includedBinding,
      @NonNull FrameLayout typeSummaryFrame,
      @NonNull TextView thirdTitle,
      @NonNull FrameLayout amountFrame,
      @NonNull TextView firstTitle,
      @NonNull TextView fifthTitle,
      @NonNull TextView eleventhTitle,
      @NonNull TextView tenthTitle,
      @NonNull TextView thirteenthTitle,
      @NonNull TextView twelfthTitle,
      @NonNull View dividerThree,
      @NonNull FrameLayout dividerFour,
      @NonNull TextView seventhTitle,
      @NonNull TextView sixthTitle,
      @NonNull AppCompatImageView firstIcon,
      @NonNull ExpandableLayout firstExpandable,
      @NonNull RecyclerView firstList,
      @NonNull AppCompatButton secondButton,
      @NonNull View dividerTwo,
      @NonNull FrameLayout dividerFive,
      @NonNull TextView fifteenthTitle,
      @NonNull AppCompatImageView secondIcon,
      @NonNull ExpandableLayout secondExpandable,
      @NonNull CardView secondCard,
      @NonNull RecyclerView rvSucceedEvents,
      @NonNull ConstraintLayout firstContainer,
      @NonNull AppCompatImageView ivInsurance,
      @NonNull TextView eighthTitle,
      @NonNull TextView ninthTitle,
      @NonNull AppCompatImageView fifthIcon,
      @NonNull AppCompatButton firstButton,
      @NonNull NestedScrollView scrollContainer,
      @NonNull BrandLoadingView loadingView) {
    // Only stores references; no view is created or changed here.
    this.rootView = rootView;
    this.fourthFrame = fourthFrame;
    this.thirdIcon = thirdIcon;
    this.fourteenthTitle = fourteenthTitle;
    this.sixteenthTitle = sixteenthTitle;
    this.includedBinding = includedBinding;
    this.typeSummaryFrame = typeSummaryFrame;
    this.thirdTitle = thirdTitle;
    this.amountFrame = amountFrame;
    this.firstTitle = firstTitle;
    this.fifthTitle = fifthTitle;
    this.eleventhTitle = eleventhTitle;
    this.tenthTitle = tenthTitle;
    this.thirteenthTitle = thirteenthTitle;
    this.twelfthTitle = twelfthTitle;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.seventhTitle = seventhTitle;
    this.sixthTitle = sixthTitle;
    this.firstIcon = firstIcon;
    this.firstExpandable = firstExpandable;
    this.firstList = firstList;
    this.secondButton = secondButton;
    this.dividerTwo = dividerTwo;
    this.dividerFive = dividerFive;
    this.fifteenthTitle = fifteenthTitle;
    this.secondIcon = secondIcon;
    this.secondExpandable = secondExpandable;
    this.secondCard = secondCard;
    this.rvSucceedEvents = rvSucceedEvents;
    this.firstContainer = firstContainer;
    this.ivInsurance = ivInsurance;
    this.eighthTitle = eighthTitle;
    this.ninthTitle = ninthTitle;
    this.fifthIcon = fifthIcon;
    this.firstButton = firstButton;
    this.scrollContainer = scrollContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogCouponCompletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in the XML have nothing to build LayoutParams
    // from, so the caller sets them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponCompletePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets LayoutParams that the parent
    // generates from the XML attributes; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_coupon_complete_popup, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the inflated root, not the parent, so the parent's other children are never
    // matched.
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DialogCouponCompletePopupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // A labelled block: any break skips the return and falls through to the throw below. For
    // example, if fourth_frame is found and third_icon is not, id is left at R.id.third_icon and
    // the message names it.
    missingId: {
      id = R.id.fourth_frame;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the variable's type, so a view of another class with this id throws ClassCastException
      // instead of the missing-view exception.
      FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fourthFrame == null) {
        break missingId;
      }

      id = R.id.third_icon;
      // Every lookup below follows the same steps: set id, look up the view, break on null.
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.fourteenth_title;
      TextView fourteenthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthTitle == null) {
        break missingId;
      }

      id = R.id.sixteenth_title;
      TextView sixteenthTitle = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthTitle == null) {
        break missingId;
      }

      id = R.id.included_binding;
      // Looked up as a plain View because only the included layout's root is needed here; the
      // nested binding below resolves its children.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // Created before the remaining lookups, so if a later id is missing this binding is dropped
      // with the rest.
      DradalorProgressBinding binding_includedBinding = DradalorProgressBinding.bind(includedBinding);

      id = R.id.type_summary_frame;
      FrameLayout typeSummaryFrame = ViewBindings.findChildViewById(rootView, id);
      if (typeSummaryFrame == null) {
        break missingId;
      }

      id = R.id.third_title;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.amount_frame;
      FrameLayout amountFrame = ViewBindings.findChildViewById(rootView, id);
      if (amountFrame == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.fifth_title;
      TextView fifthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthTitle == null) {
        break missingId;
      }

      id = R.id.eleventh_title;
      TextView eleventhTitle = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTitle == null) {
        break missingId;
      }

      id = R.id.tenth_title;
      TextView tenthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tenthTitle == null) {
        break missingId;
      }

      id = R.id.thirteenth_title;
      TextView thirteenthTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthTitle == null) {
        break missingId;
      }

      id = R.id.twelfth_title;
      TextView twelfthTitle = ViewBindings.findChildViewById(rootView, id);
      if (twelfthTitle == null) {
        break missingId;
      }

      id = R.id.divider_three;
      // Any view class passes here; only the null check applies.
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.divider_four;
      // Unlike dividerThree, this must be a FrameLayout.
      FrameLayout dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.seventh_title;
      TextView seventhTitle = ViewBindings.findChildViewById(rootView, id);
      if (seventhTitle == null) {
        break missingId;
      }

      id = R.id.sixth_title;
      TextView sixthTitle = ViewBindings.findChildViewById(rootView, id);
      if (sixthTitle == null) {
        break missingId;
      }

      id = R.id.first_icon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.first_expandable;
      ExpandableLayout firstExpandable = ViewBindings.findChildViewById(rootView, id);
      if (firstExpandable == null) {
        break missingId;
      }

      id = R.id.first_list;
      // first_list and rv_succeed_events are separate RecyclerViews, and the binding sets no
      // adapter or layout manager on either.
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.divider_five;
      FrameLayout dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = R.id.fifteenth_title;
      TextView fifteenthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthTitle == null) {
        break missingId;
      }

      id = R.id.second_icon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.second_expandable;
      ExpandableLayout secondExpandable = ViewBindings.findChildViewById(rootView, id);
      if (secondExpandable == null) {
        break missingId;
      }

      id = R.id.second_card;
      // As with every typed field, the view found must be a CardView or a subclass of it.
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.rv_succeed_events;
      RecyclerView rvSucceedEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvSucceedEvents == null) {
        break missingId;
      }

      id = R.id.first_container;
      // This finds the container itself; its children are found by their own ids in this same
      // pass.
      ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.iv_insurance;
      AppCompatImageView ivInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivInsurance == null) {
        break missingId;
      }

      id = R.id.eighth_title;
      TextView eighthTitle = ViewBindings.findChildViewById(rootView, id);
      if (eighthTitle == null) {
        break missingId;
      }

      id = R.id.ninth_title;
      TextView ninthTitle = ViewBindings.findChildViewById(rootView, id);
      if (ninthTitle == null) {
        break missingId;
      }

      id = R.id.fifth_icon;
      AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      // The NestedScrollView is found among the root's descendants like the others, and views
      // inside it are reached by the same search.
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The last of the 37 lookups; getting past it means every lookup succeeded.
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new DialogCouponCompletePopupBinding((FrameLayout) rootView,
          fourthFrame,
          thirdIcon,
          fourteenthTitle,
          sixteenthTitle,
          binding_includedBinding,
          typeSummaryFrame,
          thirdTitle,
          amountFrame,
          firstTitle,
          fifthTitle,
          eleventhTitle,
          tenthTitle,
          thirteenthTitle,
          twelfthTitle,
          dividerThree,
          dividerFour,
          seventhTitle,
          sixthTitle,
          firstIcon,
          firstExpandable,
          firstList,
          secondButton,
          dividerTwo,
          dividerFive,
          fifteenthTitle,
          secondIcon,
          secondExpandable,
          secondCard,
          rvSucceedEvents,
          firstContainer,
          ivInsurance,
          eighthTitle,
          ninthTitle,
          fifthIcon,
          firstButton,
          scrollContainer,
          loadingView);
    }
    // Reached only through a break; getResourceName turns the id into a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since the search stops there; a layout missing
    // several views needs several runs to find them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
