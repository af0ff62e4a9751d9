/*
 * Wraps the inflated prize fund block, giving typed access to its picture, title, amount and the
 * RecyclerView that holds the prize rows. Inflating goes through bind, which looks the four
 * children up under the root in order and either returns the binding or throws for the first id
 * not found.
 */
package app.tourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for tourney_prize_fund: a tourney's prize fund block, its picture, title and amount over the list of prizes.
 */
public final class PrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView winTitleView;

  @NonNull
  public final TextView winAmountView;

  /**
   * The binding only looks this list up; what it shows comes from whatever adapter a caller sets
   * on it.
   */
  @NonNull
  public final RecyclerView prizesRecycler;

  private PrizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrize,
      @NonNull TextView winTitleView,
      @NonNull TextView winAmountView,
      @NonNull RecyclerView prizesRecycler) {
    this.rootView = rootView;
    this.ivPrize = ivPrize;
    this.winTitleView = winTitleView;
    this.winAmountView = winAmountView;
    this.prizesRecycler = prizesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false with the parent lets the inflater build layout params without attaching, so
    // the view handed to bind is always the block's own root.
    View root = inflater.inflate(R.layout.tourney_prize_fund, parent, false);
    // Attaching needs a non-null parent; the block is then added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static PrizeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block past the return, leaving id set to the missing
    // view's id for the exception below.
    missingId: {
      id = R.id.tourney_prize_iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tourney_prize_win_title_view;
      TextView winTitleView = ViewBindings.findChildViewById(rootView, id);
      if (winTitleView == null) {
        break missingId;
      }

      id = R.id.tourney_prize_win_amount_view;
      TextView winAmountView = ViewBindings.findChildViewById(rootView, id);
      if (winAmountView == null) {
        break missingId;
      }

      id = R.id.tourney_prize_prizes_recycler;
      RecyclerView prizesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (prizesRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PrizeBinding((LinearLayout) rootView,
          ivPrize,
          winTitleView,
          winAmountView,
          prizesRecycler);
    }
    // The resource name of the last id tried goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
