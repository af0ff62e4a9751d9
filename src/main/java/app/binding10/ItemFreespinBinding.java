/*
 * Turns a gift card row into its seven views under a CardView root: background, title, count, the
 * multiplier block with its text, remaining time and the action image. bind finds them in order
 * inside a labeled block and only then builds the binding, whose constructor just stores them.
 * Both inflate overloads finish in bind, so a row comes back either fully bound or not at all.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for item_freespin, a freespin or freebet gift card: background, title, count, multiplier, time left and the action mark.
 */
public final class ItemFreespinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout multiplierLayout;

  @NonNull
  public final TextView tvMultiplier;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final ImageView actionView;

  private ItemFreespinBinding(@NonNull CardView rootView,
      @NonNull ImageView ivBackground,
      @NonNull TextView tvTitle,
      @NonNull TextView tvCount,
      @NonNull LinearLayout multiplierLayout,
      @NonNull TextView tvMultiplier,
      @NonNull TextView tvRemainingTime,
      @NonNull ImageView actionView) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
    this.multiplierLayout = multiplierLayout;
    this.tvMultiplier = tvMultiplier;
    this.tvRemainingTime = tvRemainingTime;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreespinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreespinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_freespin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemFreespinBinding bind(@NonNull View rootView) {
    // Setting id before each search keeps it on the view being sought, and the break leaves it on
    // the first missing one. For example, it is R.id.tv_multiplier when only that text is absent,
    // even though multiplier_layout before it was found.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.multiplier_layout;
      // multiplier_layout and tv_multiplier are separate lookups, so the block and its text must
      // each carry their own ID in the layout.
      LinearLayout multiplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiplierLayout == null) {
        break missingId;
      }

      id = R.id.tv_multiplier;
      TextView tvMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplier == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.action_view;
      ImageView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast needs a CardView, and any
      // other root type throws ClassCastException.
      return new ItemFreespinBinding((CardView) rootView,
          ivBackground,
          tvTitle,
          tvCount,
          multiplierLayout,
          tvMultiplier,
          tvRemainingTime,
          actionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
