/*
 * Wraps one inflated card layout in typed, non-null references to its views so callers never look
 * them up by id themselves. The static bind method walks the layout in a fixed order. It checks
 * each required view, wraps three sub-layouts in their own binding classes, and passes everything
 * to the private constructor, which stores it in final fields. If any lookup fails, bind stops at
 * the first absent id and throws a NullPointerException naming it. inflate creates the view tree
 * from ScreenLayouts.i, optionally adds it to a parent, and then goes through bind, so both entry
 * points give the same checks.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ElementIds;
import app.res.ScreenLayouts;

import app.binding13.CardContentBinding;

import io.monolith.utils.expandablelayout.ExpandableLayout;

import brarono.app.core.view.BonusProgressView;
import brarono.app.core.view.progressbar.BrandLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BonusCardBinding implements ViewBinding {
  /**
   * The card that getRoot returns. bind fills it with the same object it stores in bonusCard, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding built from the child view with id ElementIds.content. The views of that
   * sub-layout are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final CardContentBinding content;

  /**
   * A nested binding for the child with id ElementIds.details, built the same way as content.
   */
  @NonNull
  public final CardDetailsBinding details;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final ConstraintLayout bottomSection;

  @NonNull
  public final LinearLayout middleSection;

  @NonNull
  public final CardView innerCard;

  /**
   * Holds the root card itself, not a descendant found by id. It is the same instance as rootView.
   */
  @NonNull
  public final CardView bonusCard;

  /**
   * Found by the ElementIds.expandableLayout id and kept under its library type.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  /**
   * A ConstraintLayout Group found by ElementIds.leftGroup, kept under its own type like every
   * other field.
   */
  @NonNull
  public final Group leftGroup;

  @NonNull
  public final Group rightGroup;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final AppCompatImageView iconFifth;

  @NonNull
  public final AppCompatImageView iconSixth;

  @NonNull
  public final AppCompatImageView iconSeventh;

  @NonNull
  public final AppCompatImageView iconEighth;

  @NonNull
  public final AppCompatImageView iconNinth;

  @NonNull
  public final AppCompatImageView iconTenth;

  @NonNull
  public final AppCompatImageView iconEleventh;

  @NonNull
  public final AppCompatImageView iconTwelfth;

  @NonNull
  public final AppCompatImageView iconThirteenth;

  @NonNull
  public final AppCompatImageView iconFourteenth;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final BonusProgressView progressView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  /**
   * Typed as a plain View, so any view class carrying the ElementIds.divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * A nested binding over the child with id ElementIds.actionRow. bind locates that child as a
   * plain View and then wraps it.
   */
  @NonNull
  public final ActionRowBinding actionRow;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CardView leftCard;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView labelText;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call at
   * the end of bind exactly, because many neighbouring parameters share a type. Swapping two
   * TextView arguments would still compile but would bind the wrong views.
   */
  private BonusCardBinding(@NonNull CardView rootView, @NonNull CardContentBinding content,
      @NonNull CardDetailsBinding details, @NonNull ConstraintLayout topSection,
      @NonNull ConstraintLayout bottomSection, @NonNull LinearLayout middleSection,
      @NonNull CardView innerCard, @NonNull CardView bonusCard,
      @NonNull ExpandableLayout expandableLayout, @NonNull Group leftGroup,
      @NonNull Group rightGroup, @NonNull AppCompatImageView iconFirst,
      @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
      @NonNull AppCompatImageView iconFourth, @NonNull AppCompatImageView iconFifth,
      @NonNull AppCompatImageView iconSixth, @NonNull AppCompatImageView iconSeventh,
      @NonNull AppCompatImageView iconEighth, @NonNull AppCompatImageView iconNinth,
      @NonNull AppCompatImageView iconTenth, @NonNull AppCompatImageView iconEleventh,
      @NonNull AppCompatImageView iconTwelfth, @NonNull AppCompatImageView iconThirteenth,
      @NonNull AppCompatImageView iconFourteenth, @NonNull BrandLoadingView loadingView,
      @NonNull BonusProgressView progressView, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull RecyclerView thirdList,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh, @NonNull TextView textEighth, @NonNull TextView textNinth,
      @NonNull TextView textTenth, @NonNull TextView textEleventh, @NonNull TextView textTwelfth,
      @NonNull View divider, @NonNull ActionRowBinding actionRow,
      @NonNull LinearLayout footerLayout, @NonNull CardView leftCard, @NonNull TextView detailText,
      @NonNull TextView amountText, @NonNull TextView subtitleText, @NonNull TextView captionText,
      @NonNull TextView bonusText, @NonNull TextView noteText, @NonNull TextView dateText,
      @NonNull TextView labelText) {
    // The first argument becomes the root. bind passes the cast root card here and again as
    // bonusCard.
    this.rootView = rootView;
    this.content = content;
    this.details = details;
    this.topSection = topSection;
    this.bottomSection = bottomSection;
    this.middleSection = middleSection;
    this.innerCard = innerCard;
    this.bonusCard = bonusCard;
    this.expandableLayout = expandableLayout;
    this.leftGroup = leftGroup;
    this.rightGroup = rightGroup;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.iconSeventh = iconSeventh;
    this.iconEighth = iconEighth;
    this.iconNinth = iconNinth;
    this.iconTenth = iconTenth;
    this.iconEleventh = iconEleventh;
    this.iconTwelfth = iconTwelfth;
    this.iconThirteenth = iconThirteenth;
    this.iconFourteenth = iconFourteenth;
    this.loadingView = loadingView;
    this.progressView = progressView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.divider = divider;
    this.actionRow = actionRow;
    this.footerLayout = footerLayout;
    this.leftCard = leftCard;
    this.detailText = detailText;
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.bonusText = bonusText;
    this.noteText = noteText;
    this.dateText = dateText;
    this.labelText = labelText;
  }

  /**
   * Returns the stored card unchanged and never null, since bind only constructs with a non-null
   * root.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Checks the required views in a fixed order: content, details, the sections, the icons, the
   * loading and progress views, the lists, the texts, the divider, the action row, the footer and
   * the remaining texts. Order matters only on failure, because the first absent id is the one
   * reported. For example, if both topSection and labelText are absent, the message names
   * topSection. For views of the wrong class, see the comment on the topSection lookup.
   */
  @NonNull
  public static BonusCardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives a break and can still be read when
    // building the error message.
    int id;
    // The labelled block acts as a single exit for failures. Any break jumps past the return to
    // the exception code, while falling through to the end returns the finished binding.
    missingId: {
      // id is reassigned just before each lookup, so when a break occurs it holds exactly the id
      // that was not found.
      id = ElementIds.content;
      // ViewBindings.findChildViewById searches the children of rootView rather than matching
      // rootView itself, and returns null when nothing matches.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Wrapped in its own binding right after the null check. Any checks CardContentBinding makes
      // happen here, before the rest of this layout is examined.
      CardContentBinding binding_content = CardContentBinding.bind(content);

      id = ElementIds.details;
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // Built in the same way as the content binding, immediately after its own null check.
      CardDetailsBinding binding_details = CardDetailsBinding.bind(details);

      id = ElementIds.topSection;
      // The generic lookup result is cast to the declared type at assignment. A view of a
      // different class carrying this id throws ClassCastException here, not the missing-id
      // exception.
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = ElementIds.bottomSection;
      ConstraintLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = ElementIds.middleSection;
      LinearLayout middleSection = ViewBindings.findChildViewById(rootView, id);
      if (middleSection == null) {
        break missingId;
      }

      id = ElementIds.innerCard;
      CardView innerCard = ViewBindings.findChildViewById(rootView, id);
      if (innerCard == null) {
        break missingId;
      }

      // The root card has no id lookup; it is taken by casting rootView. This cast runs only after
      // the earlier lookups succeed. If those succeed and rootView is not a CardView, the result
      // is a ClassCastException rather than the NullPointerException below.
      CardView bonusCard = (CardView) rootView;

      id = ElementIds.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = ElementIds.leftGroup;
      Group leftGroup = ViewBindings.findChildViewById(rootView, id);
      if (leftGroup == null) {
        break missingId;
      }

      id = ElementIds.rightGroup;
      Group rightGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightGroup == null) {
        break missingId;
      }

      id = ElementIds.iconFirst;
      AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = ElementIds.iconSecond;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = ElementIds.iconThird;
      AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = ElementIds.iconFourth;
      AppCompatImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = ElementIds.iconFifth;
      AppCompatImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }

      id = ElementIds.iconSixth;
      AppCompatImageView iconSixth = ViewBindings.findChildViewById(rootView, id);
      if (iconSixth == null) {
        break missingId;
      }

      id = ElementIds.iconSeventh;
      AppCompatImageView iconSeventh = ViewBindings.findChildViewById(rootView, id);
      if (iconSeventh == null) {
        break missingId;
      }

      id = ElementIds.iconEighth;
      AppCompatImageView iconEighth = ViewBindings.findChildViewById(rootView, id);
      if (iconEighth == null) {
        break missingId;
      }

      id = ElementIds.iconNinth;
      AppCompatImageView iconNinth = ViewBindings.findChildViewById(rootView, id);
      if (iconNinth == null) {
        break missingId;
      }

      id = ElementIds.iconTenth;
      AppCompatImageView iconTenth = ViewBindings.findChildViewById(rootView, id);
      if (iconTenth == null) {
        break missingId;
      }

      id = ElementIds.iconEleventh;
      AppCompatImageView iconEleventh = ViewBindings.findChildViewById(rootView, id);
      if (iconEleventh == null) {
        break missingId;
      }

      id = ElementIds.iconTwelfth;
      AppCompatImageView iconTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (iconTwelfth == null) {
        break missingId;
      }

      id = ElementIds.iconThirteenth;
      AppCompatImageView iconThirteenth = ViewBindings.findChildViewById(rootView, id);
      if (iconThirteenth == null) {
        break missingId;
      }

      id = ElementIds.iconFourteenth;
      AppCompatImageView iconFourteenth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourteenth == null) {
        break missingId;
      }

      // BrandLoadingView and BonusProgressView are app classes, typed here as their declared
      // classes like every other lookup.
      id = ElementIds.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ElementIds.progressView;
      BonusProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The lookups of the three RecyclerViews follow the same pattern. This method does not
      // attach adapters or layout managers.
      id = ElementIds.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = ElementIds.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = ElementIds.thirdList;
      RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = ElementIds.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = ElementIds.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = ElementIds.textThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = ElementIds.textFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = ElementIds.textFifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = ElementIds.textSixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = ElementIds.textSeventh;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = ElementIds.textEighth;
      TextView textEighth = ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      id = ElementIds.textNinth;
      TextView textNinth = ViewBindings.findChildViewById(rootView, id);
      if (textNinth == null) {
        break missingId;
      }

      id = ElementIds.textTenth;
      TextView textTenth = ViewBindings.findChildViewById(rootView, id);
      if (textTenth == null) {
        break missingId;
      }

      id = ElementIds.textEleventh;
      TextView textEleventh = ViewBindings.findChildViewById(rootView, id);
      if (textEleventh == null) {
        break missingId;
      }

      id = ElementIds.textTwelfth;
      TextView textTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (textTwelfth == null) {
        break missingId;
      }

      id = ElementIds.divider;
      // Declared as View, so the lookup accepts whatever view class holds ElementIds.divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ElementIds.actionRow;
      // Found as a plain View because it is handed straight to ActionRowBinding.bind rather than
      // stored directly.
      View actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }
      // The action row sub-layout is wrapped here, in sequence. A failure inside it stops bind
      // before footerLayout and the later views are checked.
      ActionRowBinding binding_actionRow = ActionRowBinding.bind(actionRow);

      id = ElementIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ElementIds.leftCard;
      CardView leftCard = ViewBindings.findChildViewById(rootView, id);
      if (leftCard == null) {
        break missingId;
      }

      id = ElementIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ElementIds.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ElementIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ElementIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ElementIds.bonusText;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = ElementIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ElementIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ElementIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. bonusCard appears twice, once as the root and
      // once as the bonusCard field.
      return new BonusCardBinding(bonusCard, binding_content, binding_details, topSection,
          bottomSection, middleSection, innerCard, bonusCard, expandableLayout, leftGroup,
          rightGroup, iconFirst, iconSecond, iconThird, iconFourth, iconFifth, iconSixth,
          iconSeventh, iconEighth, iconNinth, iconTenth, iconEleventh, iconTwelfth,
          iconThirteenth, iconFourteenth, loadingView, progressView, firstList, secondList,
          thirdList, textFirst, textSecond, textThird, textFourth, textFifth, textSixth,
          textSeventh, textEighth, textNinth, textTenth, textEleventh, textTwelfth, divider,
          binding_actionRow, footerLayout, leftCard, detailText, amountText, subtitleText,
          captionText, bonusText, noteText, dateText, labelText);
    }
    // Turns the failing id into its full resource name in package:type/entry form for the message.
    // Resources.getResourceName throws Resources.NotFoundException if the id has no resource name,
    // which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException with the resource name appended, so the
    // caller sees which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BonusCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false. LayoutInflater.inflate then returns the
    // layout root itself instead of the parent, while still using parent, if given, to build
    // layout params for the root.
    View root = inflater.inflate(ScreenLayouts.i, parent, false);
    if (attachToParent) {
      // The view is added after inflation, not by the inflater. This keeps root as the layout's
      // own top view for the bind call below.
      parent.addView(root);
    }
    // Validation happens after any addView. When attachToParent is true and a required view is
    // missing, the exception is thrown with the root already added to parent.
    return bind(root);
  }
}
