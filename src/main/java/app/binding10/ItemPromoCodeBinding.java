/*
 * Turns a promo code gift into its six views under a FrameLayout root. Every lookup starts from
 * the root, so the card and the views inside it are all found the same way. bind finds them in
 * order inside a labeled block and builds the binding only when all exist; the constructor just
 * stores them. Both inflate overloads end in bind.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for item_promo_code, a promo code gift: the card with background, value, code and copy icon, and the time left.
 */
public final class ItemPromoCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvRemainingTime;

  private ItemPromoCodeBinding(@NonNull FrameLayout rootView,
      @NonNull CardView card,
      @NonNull ImageView ivBackground,
      @NonNull TextView tvValue,
      @NonNull TextView tvCode,
      @NonNull ImageView ivCopy,
      @NonNull TextView tvRemainingTime) {
    this.rootView = rootView;
    this.card = card;
    this.ivBackground = ivBackground;
    this.tvValue = tvValue;
    this.tvCode = tvCode;
    this.ivCopy = ivCopy;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemPromoCodeBinding bind(@NonNull View rootView) {
    // id is set before each search and left unchanged by a break, so it names the first missing
    // view. If tv_code is absent, card, background and value were found, the message names
    // tv_code, and the two later IDs go unsearched.
    int id;
    missingId: {
      id = R.id.card;
      // findChildViewById searches below the root, so the card ID must belong to a descendant, not
      // to the FrameLayout root itself.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ItemPromoCodeBinding((FrameLayout) rootView,
          card,
          ivBackground,
          tvValue,
          tvCode,
          ivCopy,
          tvRemainingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
