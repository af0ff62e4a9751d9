/*
 * Looks up a fixed set of views in one inflated screen layout by id and holds them in final
 * fields, so callers get typed references instead of repeated findViewById calls. inflate turns
 * the layout id into a view tree and hands it to bind. bind looks up 41 views in a fixed order,
 * wraps the included one in DradalorProgressBinding, and passes everything to the private
 * constructor, which only stores them. A missing view stops bind at the first absent id and throws
 * with that id's resource name, so a successful bind yields an object whose fields are all
 * non-null.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.primary3.PrimaryLayoutIds;
import app.ids.primary3.PrimaryViewIds;

import io.monolith.utils.expandablelayout.ExpandableLayout;

import brarono.app.core.view.progressbar.BrandLoadingView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * all fields are final, so a binding always reflects the one view tree it was built from.
 */
public final class ScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as FrameLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * The nine fields from firstButton through secondExpandable are filled from the first nine
   * lookups in bind, in the same order as declared here.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ExpandableLayout firstExpandable;

  @NonNull
  public final ExpandableLayout secondExpandable;

  /**
   * Not looked up by id: bind passes the root layout into this slot, so fourthFrame and getRoot()
   * return the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout fourthFrame;

  /**
   * Each icon, scroll, loading, list, title and divider field below is found by its own id in
   * bind, and the declared Java type is what bind's result is cast to when it is assigned.
   */
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final AppCompatTextView firstTitle;

  @NonNull
  public final AppCompatTextView secondTitle;

  @NonNull
  public final AppCompatTextView thirdTitle;

  @NonNull
  public final AppCompatTextView fourthTitle;

  @NonNull
  public final AppCompatTextView fifthTitle;

  @NonNull
  public final AppCompatTextView sixthTitle;

  @NonNull
  public final AppCompatTextView seventhTitle;

  @NonNull
  public final AppCompatTextView eighthTitle;

  @NonNull
  public final AppCompatTextView ninthTitle;

  @NonNull
  public final AppCompatTextView tenthTitle;

  @NonNull
  public final AppCompatTextView eleventhTitle;

  @NonNull
  public final AppCompatTextView twelfthTitle;

  @NonNull
  public final AppCompatTextView thirteenthTitle;

  @NonNull
  public final AppCompatTextView fourteenthTitle;

  @NonNull
  public final AppCompatTextView fifteenthTitle;

  @NonNull
  public final AppCompatTextView sixteenthTitle;

  /**
   * Typed as plain View, so any view carrying the id satisfies bind; only the view's presence is
   * checked.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  /**
   * Holds the binding for an included layout rather than a view, built by
   * DradalorProgressBinding.bind from the view found under includedViewId.
   */
  @NonNull
  public final DradalorProgressBinding includedBinding;

  private ScreenBinding(@NonNull FrameLayout rootLayout, @NonNull Button firstButton,
      @NonNull ConstraintLayout firstContainer, @NonNull Button secondButton,
      @NonNull ConstraintLayout secondContainer, @NonNull FrameLayout thirdFrame,
      @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull ExpandableLayout firstExpandable, @NonNull ExpandableLayout secondExpandable,
      @NonNull FrameLayout fourthFrame, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
      @NonNull AppCompatImageView fourthIcon, @NonNull AppCompatImageView fifthIcon,
      @NonNull NestedScrollView scrollContainer, @NonNull BrandLoadingView loadingView,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull AppCompatTextView firstTitle, @NonNull AppCompatTextView secondTitle,
      @NonNull AppCompatTextView thirdTitle, @NonNull AppCompatTextView fourthTitle,
      @NonNull AppCompatTextView fifthTitle, @NonNull AppCompatTextView sixthTitle,
      @NonNull AppCompatTextView seventhTitle, @NonNull AppCompatTextView eighthTitle,
      @NonNull AppCompatTextView ninthTitle, @NonNull AppCompatTextView tenthTitle,
      @NonNull AppCompatTextView eleventhTitle, @NonNull AppCompatTextView twelfthTitle,
      @NonNull AppCompatTextView thirteenthTitle, @NonNull AppCompatTextView fourteenthTitle,
      @NonNull AppCompatTextView fifteenthTitle, @NonNull AppCompatTextView sixteenthTitle,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree,
      @NonNull View dividerFour, @NonNull View dividerFive, @NonNull View dividerSix,
      @NonNull DradalorProgressBinding includedBinding) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.firstContainer = firstContainer;
    this.secondButton = secondButton;
    this.secondContainer = secondContainer;
    this.thirdFrame = thirdFrame;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstExpandable = firstExpandable;
    this.secondExpandable = secondExpandable;
    this.fourthFrame = fourthFrame;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.scrollContainer = scrollContainer;
    this.loadingView = loadingView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.thirdTitle = thirdTitle;
    this.fourthTitle = fourthTitle;
    this.fifthTitle = fifthTitle;
    this.sixthTitle = sixthTitle;
    this.seventhTitle = seventhTitle;
    this.eighthTitle = eighthTitle;
    this.ninthTitle = ninthTitle;
    this.tenthTitle = tenthTitle;
    this.eleventhTitle = eleventhTitle;
    this.twelfthTitle = twelfthTitle;
    this.thirteenthTitle = thirteenthTitle;
    this.fourteenthTitle = fourteenthTitle;
    this.fifteenthTitle = fifteenthTitle;
    this.sixteenthTitle = sixteenthTitle;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.includedBinding = includedBinding;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower FrameLayout return type, which Java's
   * covariant return types allow.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(PrimaryLayoutIds.screenLayout, parent, false);
    // Attaching by hand after inflation keeps root, not parent, as the view passed to bind in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here after root may already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of the screen layout: views are searched under it through
   * ViewBindings.findChildViewById, and the root itself is cast to FrameLayout.
   */
  @NonNull
  public static ScreenBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // The labeled block is a single exit for failures: each null check breaks out to the throw
    // after the block, while the success path returns from inside it, so the code after the block
    // runs only when a view is missing.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // for example, if firstButton is found but firstContainer is not, the exception names the
      // resource behind firstContainerId.
      id = PrimaryViewIds.firstButtonId;
      // findChildViewById is generic, so assigning its result to a Button local casts it; a view
      // with this id but another class throws ClassCastException here instead of the missing-view
      // exception.
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = PrimaryViewIds.firstContainerId;
      ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = PrimaryViewIds.secondButtonId;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = PrimaryViewIds.secondContainerId;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = PrimaryViewIds.thirdFrameId;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = PrimaryViewIds.firstCardId;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = PrimaryViewIds.secondCardId;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = PrimaryViewIds.firstExpandableId;
      ExpandableLayout firstExpandable = ViewBindings.findChildViewById(rootView, id);
      if (firstExpandable == null) {
        break missingId;
      }

      id = PrimaryViewIds.secondExpandableId;
      ExpandableLayout secondExpandable = ViewBindings.findChildViewById(rootView, id);
      if (secondExpandable == null) {
        break missingId;
      }

      // The cast comes only after the first nine views are found, so a missing view among those is
      // reported before a root that is not a FrameLayout raises ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = PrimaryViewIds.firstIconId;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = PrimaryViewIds.secondIconId;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = PrimaryViewIds.thirdIconId;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = PrimaryViewIds.fourthIconId;
      AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = PrimaryViewIds.fifthIconId;
      AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = PrimaryViewIds.scrollContainerId;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = PrimaryViewIds.loadingViewId;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = PrimaryViewIds.firstListId;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = PrimaryViewIds.secondListId;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = PrimaryViewIds.firstTitleId;
      AppCompatTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.secondTitleId;
      AppCompatTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.thirdTitleId;
      AppCompatTextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.fourthTitleId;
      AppCompatTextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.fifthTitleId;
      AppCompatTextView fifthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.sixthTitleId;
      AppCompatTextView sixthTitle = ViewBindings.findChildViewById(rootView, id);
      if (sixthTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.seventhTitleId;
      AppCompatTextView seventhTitle = ViewBindings.findChildViewById(rootView, id);
      if (seventhTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.eighthTitleId;
      AppCompatTextView eighthTitle = ViewBindings.findChildViewById(rootView, id);
      if (eighthTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.ninthTitleId;
      AppCompatTextView ninthTitle = ViewBindings.findChildViewById(rootView, id);
      if (ninthTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.tenthTitleId;
      AppCompatTextView tenthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tenthTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.eleventhTitleId;
      AppCompatTextView eleventhTitle = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.twelfthTitleId;
      AppCompatTextView twelfthTitle = ViewBindings.findChildViewById(rootView, id);
      if (twelfthTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.thirteenthTitleId;
      AppCompatTextView thirteenthTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.fourteenthTitleId;
      AppCompatTextView fourteenthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.fifteenthTitleId;
      AppCompatTextView fifteenthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.sixteenthTitleId;
      AppCompatTextView sixteenthTitle = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthTitle == null) {
        break missingId;
      }

      id = PrimaryViewIds.dividerOneId;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = PrimaryViewIds.dividerTwoId;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = PrimaryViewIds.dividerThreeId;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = PrimaryViewIds.dividerFourId;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = PrimaryViewIds.dividerFiveId;
      View dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = PrimaryViewIds.dividerSixId;
      View dividerSix = ViewBindings.findChildViewById(rootView, id);
      if (dividerSix == null) {
        break missingId;
      }

      // The included layout's root is looked up as a plain View and must exist; its inner views
      // are left to DradalorProgressBinding.bind.
      id = PrimaryViewIds.includedViewId;
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }
      // Runs last, so every view of this screen has already been found before the included binding
      // is built.
      DradalorProgressBinding includedBinding = DradalorProgressBinding.bind(includedView);

      // rootLayout is passed twice, as the root and in the fourthFrame slot; the other 41
      // arguments follow the field order.
      return new ScreenBinding(rootLayout, firstButton, firstContainer, secondButton,
          secondContainer, thirdFrame, firstCard, secondCard, firstExpandable, secondExpandable,
          rootLayout, firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon, scrollContainer,
          loadingView, firstList, secondList, firstTitle, secondTitle, thirdTitle, fourthTitle,
          fifthTitle, sixthTitle, seventhTitle, eighthTitle, ninthTitle, tenthTitle,
          eleventhTitle, twelfthTitle, thirteenthTitle, fourteenthTitle, fifteenthTitle,
          sixteenthTitle, dividerOne, dividerTwo, dividerThree, dividerFour, dividerFive,
          dividerSix, includedBinding);
    }
    // Reached only after a break; getResourceName turns the failing id into its full resource name
    // and itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partly filled binding; a missing view always surfaces as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
