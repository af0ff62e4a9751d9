/*
 * Binds the Layouts.cardGrid tree, rooted at a CardView, to typed fields: a divider, three image
 * views, seven text views and two frames. inflate builds the tree and passes it to bind, which
 * finds each of the thirteen children by id in a fixed order and either constructs an instance or
 * throws, naming the first missing id. The root is not looked up but cast to CardView, so a tree
 * with another root type fails with ClassCastException instead.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

public final class CardGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a plain View, so any view class carrying Ids.divider passes the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The three image fields come from Ids.leftIcon, Ids.iconSecondary and Ids.rightIcon, so
   * renaming one of those ids means changing the matching lookup in bind.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconSecondary;

  @NonNull
  public final AppCompatImageView iconTertiary;

  /**
   * labelSecond and labelThird are bound from Ids.titleText and Ids.valueText, not from ids
   * matching their names, while the other five labels use ids with their own names.
   */
  @NonNull
  public final AppCompatTextView labelFirst;

  @NonNull
  public final AppCompatTextView labelSecond;

  @NonNull
  public final AppCompatTextView labelThird;

  @NonNull
  public final AppCompatTextView labelFourth;

  @NonNull
  public final AppCompatTextView labelFifth;

  @NonNull
  public final AppCompatTextView labelSixth;

  @NonNull
  public final AppCompatTextView labelSeventh;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  private CardGridBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconSecondary,
      @NonNull AppCompatImageView iconTertiary, @NonNull AppCompatTextView labelFirst,
      @NonNull AppCompatTextView labelSecond, @NonNull AppCompatTextView labelThird,
      @NonNull AppCompatTextView labelFourth, @NonNull AppCompatTextView labelFifth,
      @NonNull AppCompatTextView labelSixth, @NonNull AppCompatTextView labelSeventh,
      @NonNull FrameLayout frameLeft, @NonNull FrameLayout frameRight) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.iconSecondary = iconSecondary;
    this.iconTertiary = iconTertiary;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException. With
    // false, the parent only serves to build layout params for the root.
    View root = inflater.inflate(Layouts.cardGrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGridBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and not the root itself, so an id set on
      // the root never matches here.
      id = Ids.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = Ids.leftIcon;
      // The variable's type fixes the cast, so a view found under Ids.leftIcon that is not an
      // AppCompatImageView throws ClassCastException at this assignment instead of taking the
      // break path.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = Ids.iconSecondary;
      AppCompatImageView iconSecondary = ViewBindings.findChildViewById(rootView, id);
      if (iconSecondary == null) {
        break missingId;
      }

      id = Ids.rightIcon;
      AppCompatImageView iconTertiary = ViewBindings.findChildViewById(rootView, id);
      if (iconTertiary == null) {
        break missingId;
      }

      id = Ids.labelFirst;
      AppCompatTextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = Ids.titleText;
      AppCompatTextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = Ids.valueText;
      AppCompatTextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = Ids.labelFourth;
      AppCompatTextView labelFourth = ViewBindings.findChildViewById(rootView, id);
      if (labelFourth == null) {
        break missingId;
      }

      id = Ids.labelFifth;
      AppCompatTextView labelFifth = ViewBindings.findChildViewById(rootView, id);
      if (labelFifth == null) {
        break missingId;
      }

      id = Ids.labelSixth;
      AppCompatTextView labelSixth = ViewBindings.findChildViewById(rootView, id);
      if (labelSixth == null) {
        break missingId;
      }

      id = Ids.labelSeventh;
      AppCompatTextView labelSeventh = ViewBindings.findChildViewById(rootView, id);
      if (labelSeventh == null) {
        break missingId;
      }

      id = Ids.frameLeft;
      FrameLayout frameLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameLeft == null) {
        break missingId;
      }

      id = Ids.frameRight;
      FrameLayout frameRight = ViewBindings.findChildViewById(rootView, id);
      if (frameRight == null) {
        break missingId;
      }

      return new CardGridBinding((CardView) rootView, divider, icon, iconSecondary, iconTertiary,
          labelFirst, labelSecond, labelThird, labelFourth, labelFifth, labelSixth, labelSeventh,
          frameLeft, frameRight);
    }
    // getResourceName turns the integer id into its "package:type/entry" name for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
