/*
 * Holds the views of one day of the tourney calendar, found once and kept in final fields. inflate
 * builds the day from its layout and passes it to bind. bind looks up the six children and only
 * then builds the binding; a lookup returning null sends control to the exception that names that
 * id. The root is kept twice, as rootView and as container.
 */
package app.binding.pager;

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
 * Binding for tourney_date_item, one day of the tourney calendar: day, month, and the lottery and tourney counts with their icons.
 */
public final class TourneyDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView; bind passes the root for both, so no lookup is made for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final TextView tvLotteryCount;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final TextView tvTourneysCount;

  private TourneyDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull TextView tvDay,
      @NonNull TextView tvMonth,
      @NonNull ImageView ivTicket,
      @NonNull TextView tvLotteryCount,
      @NonNull ImageView ivCup,
      @NonNull TextView tvTourneysCount) {
    this.rootView = rootView;
    this.container = container;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.ivTicket = ivTicket;
    this.tvLotteryCount = tvLotteryCount;
    this.ivCup = ivCup;
    this.tvTourneysCount = tvTourneysCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a parent, and attachToParent
   * false keeps addView from running.
   */
  @NonNull
  public static TourneyDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourneyDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.tourney_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static TourneyDateItemBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.iv_ticket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.tv_lottery_count;
      TextView tvLotteryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryCount == null) {
        break missingId;
      }

      id = R.id.iv_cup;
      ImageView ivCup = ViewBindings.findChildViewById(rootView, id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.tv_tourneys_count;
      TextView tvTourneysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTourneysCount == null) {
        break missingId;
      }

      // Both casts run only after all six children were found, so a root that is not a
      // LinearLayout throws ClassCastException only at this point.
      return new TourneyDateItemBinding((LinearLayout) rootView,
          (LinearLayout) rootView,
          tvDay,
          tvMonth,
          ivTicket,
          tvLotteryCount,
          ivCup,
          tvTourneysCount);
    }
    // For example, a day layout without the cup icon breaks at the fifth lookup with id still
    // R.id.iv_cup, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
