/*
 * Holds typed references to the eight TextViews of the item_p2p_payout_summary layout under a
 * LinearLayout root. inflate creates the row and passes it to bind. bind looks each ID up below
 * the root in declaration order, which is also the order of the fields and constructor parameters.
 * If every view is found it builds the binding; otherwise it throws, naming the first absent ID,
 * so code that fills the row can use every field without null checks.
 */
package io.monolith.feature.wallet.payout.databinding;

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
 * Binding of the summary row of a P2P payout's details: number, status, amounts, date, payment system and details.
 */
public final class ItemP2pPayoutSummaryBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvAmountWithFee;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPaymentSystem;

  @NonNull
  public final TextView tvDetails;

  /**
   * Private, so bind is the only way to obtain an instance, and only once all eight views exist.
   */
  private ItemP2pPayoutSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumber,
      @NonNull TextView tvStatus,
      @NonNull TextView tvAmount,
      @NonNull TextView tvFee,
      @NonNull TextView tvAmountWithFee,
      @NonNull TextView tvDateTime,
      @NonNull TextView tvPaymentSystem,
      @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvAmountWithFee = tvAmountWithFee;
    this.tvDateTime = tvDateTime;
    this.tvPaymentSystem = tvPaymentSystem;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists, so the parent and attach flag must always be given
   * explicitly.
   */
  @NonNull
  public static ItemP2pPayoutSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the row from the parent's
    // layout params without adding it; the row is added below only when the flag asks for it.
    View root = inflater.inflate(R.layout.item_p2p_payout_summary, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemP2pPayoutSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups sets id first and breaks out on null, so the code after the block
    // sees the failing ID.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      // tv_amount_with_fee has its own ID, separate from tv_amount and tv_fee, so it is checked
      // independently of them.
      id = R.id.tv_amount_with_fee;
      TextView tvAmountWithFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWithFee == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_system;
      TextView tvPaymentSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSystem == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top view is not a LinearLayout.
      return new ItemP2pPayoutSummaryBinding((LinearLayout) rootView,
          tvNumber,
          tvStatus,
          tvAmount,
          tvFee,
          tvAmountWithFee,
          tvDateTime,
          tvPaymentSystem,
          tvDetails);
    }
    // For example, if the first five views resolve but tv_date_time is absent, the message carries
    // its resource name, and tv_payment_system and tv_details are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
