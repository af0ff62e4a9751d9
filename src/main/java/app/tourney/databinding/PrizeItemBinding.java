/*
 * Wraps one inflated prize row, exposing its place and prize text views as typed fields. Inflation
 * ends in bind, which finds both views under the root or throws naming the absent one.
 */
package app.tourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for item_tourney_prize, one prize row: the place and its prize.
 */
public final class PrizeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrize;

  private PrizeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlace,
      @NonNull TextView tvPrize) {
    this.rootView = rootView;
    this.tvPlace = tvPlace;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tourney_prize, parent, false);
    // A true attachToParent requires a non-null parent; inflation itself never attaches, so the
    // row is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static PrizeItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_place is checked first, so when both views are absent the exception names tv_place.
    missingId: {
      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout or this cast fails.
      return new PrizeItemBinding((LinearLayout) rootView,
          tvPlace,
          tvPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
