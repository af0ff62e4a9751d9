/*
 * Holds typed references to the twelve child views of the coupon card layout and to its
 * LinearLayout root. A caller either goes through inflate, which inflates the layout and passes
 * the root to bind, or calls bind on a root that is already inflated. bind finds each child by id,
 * and it runs the private constructor only once all twelve are found; the constructor stores them
 * in final fields. If any child is missing, bind throws a NullPointerException whose message
 * carries that child's resource name instead of returning a partial binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for p09_coupon_screenshot, the coupon card drawn offscreen into a shared picture: type, date, bet amount, odds, win amount, status and the outcome rows.
 */
public final class CouponBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; the child fields are views found
   * somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView betAmountLabel;

  @NonNull
  public final TextView betAmountValue;

  @NonNull
  public final TextView oddLabel;

  @NonNull
  public final TextView oddValue;

  @NonNull
  public final TextView winAmountLabel;

  @NonNull
  public final TextView winAmountValue;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView betsLabel;

  @NonNull
  public final LinearLayout vgOutcomes;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private CouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView typeText,
      @NonNull TextView dateText,
      @NonNull TextView betAmountLabel,
      @NonNull TextView betAmountValue,
      @NonNull TextView oddLabel,
      @NonNull TextView oddValue,
      @NonNull TextView winAmountLabel,
      @NonNull TextView winAmountValue,
      @NonNull TextView statusText,
      @NonNull ImageView ivStatus,
      @NonNull TextView betsLabel,
      @NonNull LinearLayout vgOutcomes) {
    this.rootView = rootView;
    this.typeText = typeText;
    this.dateText = dateText;
    this.betAmountLabel = betAmountLabel;
    this.betAmountValue = betAmountValue;
    this.oddLabel = oddLabel;
    this.oddValue = oddValue;
    this.winAmountLabel = winAmountLabel;
    this.winAmountValue = winAmountValue;
    this.statusText = statusText;
    this.ivStatus = ivStatus;
    this.betsLabel = betsLabel;
    this.vgOutcomes = vgOutcomes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the root's layout params come from it, but attach is always false. If
    // attaching were left to the inflater, it would return the parent instead of the card's own
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.p09_coupon_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the first view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block. The block ends in a return, so execution
    // reaches the code after it only through a break.
    missingId: {
      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.betAmountLabel;
      TextView betAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (betAmountLabel == null) {
        break missingId;
      }

      id = R.id.betAmountValue;
      TextView betAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (betAmountValue == null) {
        break missingId;
      }

      id = R.id.oddLabel;
      TextView oddLabel = ViewBindings.findChildViewById(rootView, id);
      if (oddLabel == null) {
        break missingId;
      }

      id = R.id.oddValue;
      TextView oddValue = ViewBindings.findChildViewById(rootView, id);
      if (oddValue == null) {
        break missingId;
      }

      id = R.id.winAmountLabel;
      TextView winAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (winAmountLabel == null) {
        break missingId;
      }

      id = R.id.winAmountValue;
      TextView winAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (winAmountValue == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.betsLabel;
      TextView betsLabel = ViewBindings.findChildViewById(rootView, id);
      if (betsLabel == null) {
        break missingId;
      }

      id = R.id.vgOutcomes;
      LinearLayout vgOutcomes = ViewBindings.findChildViewById(rootView, id);
      if (vgOutcomes == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with any other root type fails at this cast with
      // a ClassCastException.
      return new CouponBinding((LinearLayout) rootView, typeText, dateText, betAmountLabel, betAmountValue, oddLabel, oddValue, winAmountLabel, winAmountValue, statusText, ivStatus, betsLabel, vgOutcomes);
    }
    // Turns the failing id into its full resource name, in the form package:type/entry, so the
    // message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
