/*
 * Gives typed access to the views of R.layout.fragment_invite_friends. inflate builds the tree,
 * and bind looks up twenty-two required children in a fixed order before the private constructor
 * stores them in public final fields. Screen code works only through these fields and getRoot().
 * The first child ID that cannot be found ends binding with a NullPointerException naming it, so
 * every ID listed in bind must exist under the root, and the root must be a LinearLayout.
 */
package io.monolith.feature.bonus.referral_program.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for fragment_invite_friends, the invite-friends page: toolbar, then the scrolling texts, lists and buttons.
 */
public final class FragmentInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The scrolling part of the page; the texts, lists and buttons below are found by ID anywhere
   * under the root, not through this view.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * The binding only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * As with listOne, the binding only finds this list and does not configure it.
   */
  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  /**
   * The third list, also left unconfigured by the binding.
   */
  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textFourteen;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View dividerFour;

  @NonNull
  public final TextView textFifteen;

  @NonNull
  public final TextView textSixteen;

  /**
   * AppCompatButton is required; a view of another class with this ID fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  /**
   * Parameters follow field order; most share the TextView type, so swapping two arguments would
   * still compile but would silently bind the wrong views.
   */
  private FragmentInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull NestedScrollView nsvContent,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull TextView textThree,
      @NonNull TextView textFour,
      @NonNull RecyclerView listOne,
      @NonNull TextView textFive,
      @NonNull TextView textSix,
      @NonNull TextView textSeven,
      @NonNull RecyclerView listTwo,
      @NonNull TextView textTen,
      @NonNull TextView textEleven,
      @NonNull TextView textTwelve,
      @NonNull RecyclerView listThree,
      @NonNull TextView textThirteen,
      @NonNull TextView textFourteen,
      @NonNull View dividerFour,
      @NonNull TextView textFifteen,
      @NonNull TextView textSixteen,
      @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.listOne = listOne;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.listTwo = listTwo;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.listThree = listThree;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.dividerFour = dividerFour;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until some code
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the ID that was not
    // found for the error after the block.
    missingId: {
      id = R.id.toolbar;
      // Lookups run top to bottom, so if several views are missing, the one checked first here is
      // the one reported.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.list_one;
      // The declared variable type drives the generic lookup; a non-RecyclerView with this ID
      // throws ClassCastException on assignment.
      RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.list_two;
      RecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
      if (listTwo == null) {
        break missingId;
      }

      id = R.id.text_ten;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.text_eleven;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.text_twelve;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = R.id.list_three;
      RecyclerView listThree = ViewBindings.findChildViewById(rootView, id);
      if (listThree == null) {
        break missingId;
      }

      id = R.id.text_thirteen;
      TextView textThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textThirteen == null) {
        break missingId;
      }

      id = R.id.text_fourteen;
      TextView textFourteen = ViewBindings.findChildViewById(rootView, id);
      if (textFourteen == null) {
        break missingId;
      }

      id = R.id.divider_four;
      // Any View subclass passes this check, because the variable is declared as View.
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.text_fifteen;
      TextView textFifteen = ViewBindings.findChildViewById(rootView, id);
      if (textFifteen == null) {
        break missingId;
      }

      id = R.id.text_sixteen;
      TextView textSixteen = ViewBindings.findChildViewById(rootView, id);
      if (textSixteen == null) {
        break missingId;
      }

      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      // The last of the twenty-two lookups; reaching the constructor means every one succeeded.
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; the remaining arguments must keep
      // the constructor's order.
      return new FragmentInviteFriendsBinding((LinearLayout) rootView,
          toolbar,
          nsvContent,
          textOne,
          textTwo,
          textThree,
          textFour,
          listOne,
          textFive,
          textSix,
          textSeven,
          listTwo,
          textTen,
          textEleven,
          textTwelve,
          listThree,
          textThirteen,
          textFourteen,
          dividerFour,
          textFifteen,
          textSixteen,
          firstButton,
          secondButton);
    }
    // getResourceName gives the full name, such as "package:id/text_five", so the message points
    // straight at the ID absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
