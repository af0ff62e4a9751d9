/*
 * Gives typed access to the ten child views of an inflated dialog layout through final fields, so
 * callers skip repeated lookups. The inflate overloads build the view tree and hand it to bind,
 * which resolves each child by id and either builds the binding or throws. Bind is the only path
 * to an instance, since the constructor is private and only stores what bind found. The root must
 * be a FrameLayout because bind casts it, and every reference stays fixed for the binding's life.
 */
package app.coupon.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;
import brarono.app.core.view.progressbar.BrandLoadingView;

/**
 * Binding for dialog_belbe_van_odd, the VIP odd offer: close icon, match, outcome and odd, the
 * stake with its step-down and step-up buttons, the minimum stake, the submit button and a loading
 * overlay over the root FrameLayout.
 */
public final class DialogBelbeVanOddBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so the root cannot be swapped once bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final TextView tilMatch;

  @NonNull
  public final TextView tilOutcome;

  @NonNull
  public final TextView inputSecond;

  @NonNull
  public final AppCompatImageView imageFirst;

  /**
   * The only field typed as an editable text view, so it is the one that reads user input.
   */
  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final Button button;

  @NonNull
  public final BrandLoadingView loadingView;

  /**
   * No null checks here: bind has already proved every argument non-null before calling.
   */
  private DialogBelbeVanOddBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iconFirst,
      @NonNull TextView tilMatch,
      @NonNull TextView tilOutcome,
      @NonNull TextView inputSecond,
      @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatEditText etAmount,
      @NonNull AppCompatImageView imageSecond,
      @NonNull TextView textFourth,
      @NonNull Button button,
      @NonNull BrandLoadingView loadingView) {
    this.rootView = rootView;
    this.iconFirst = iconFirst;
    this.tilMatch = tilMatch;
    this.tilOutcome = tilOutcome;
    this.inputSecond = inputSecond;
    this.imageFirst = imageFirst;
    this.etAmount = etAmount;
    this.imageSecond = imageSecond;
    this.textFourth = textFourth;
    this.button = button;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's own layout_ attributes have no parent to take effect in, so
   * the caller must give the root layout params when it adds it.
   */
  @NonNull
  public static DialogBelbeVanOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBelbeVanOddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attaching by hand afterwards
    // keeps root as the layout's own root rather than the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.dialog_belbe_van_odd, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DialogBelbeVanOddBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the exception below.
    missingId: {
      id = R.id.icon_first;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and returns null when the root is not a ViewGroup.
      AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.til_match;
      TextView tilMatch = ViewBindings.findChildViewById(rootView, id);
      if (tilMatch == null) {
        break missingId;
      }

      id = R.id.til_outcome;
      TextView tilOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tilOutcome == null) {
        break missingId;
      }

      id = R.id.input_second;
      TextView inputSecond = ViewBindings.findChildViewById(rootView, id);
      if (inputSecond == null) {
        break missingId;
      }

      id = R.id.image_first;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.et_amount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.image_second;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loading_view;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every child was
      // found.
      return new DialogBelbeVanOddBinding((FrameLayout) rootView,
          iconFirst,
          tilMatch,
          tilOutcome,
          inputSecond,
          imageFirst,
          etAmount,
          imageSecond,
          textFourth,
          button,
          loadingView);
    }
    // The resource name comes back in package:type/entry form, so the message reads "Missing
    // required view with ID: <package>:id/et_amount" when et_amount is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
