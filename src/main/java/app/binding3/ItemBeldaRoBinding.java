/*
 * Holds typed references to the twenty views of one payout history row in the item_belda_ro
 * layout. inflate always goes through bind, which looks the views up under the LinearLayout root
 * in field order and throws a NullPointerException naming the first id it cannot find. Nothing is
 * filled in, shown or hidden here: setting the texts, the arrow, the sub-payout list and which
 * block is visible is left to the code holding the binding. Unlike the other bindings there is no
 * one-argument inflate, so callers always state the parent and whether to attach.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding of a payout history row: the header with amount, date, status and arrow, the confirm block of a payout waiting for its code, and the expandable info of a single payout or of its sub-payouts.
 */
public final class ItemBeldaRoBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is found among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentSystem;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llExhausted;

  @NonNull
  public final Button btnConfirmPayout;

  /**
   * Despite its btn prefix this is a TextView; bind throws ClassCastException if the view with
   * this id is some other kind.
   */
  @NonNull
  public final TextView btnConfirmPayoutSubtitle;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvInfoPaymentSystem;

  @NonNull
  public final TextView tvInfoDate;

  @NonNull
  public final LinearLayout llSinglePayout;

  @NonNull
  public final TextView tvInfoAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvAmountWithFee;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final LinearLayout llSubPayouts;

  /**
   * Only found here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSubPayouts;

  @NonNull
  public final Button btnDetails;

  /**
   * Private, so instances come only from bind after all twenty lookups have succeeded; a view
   * found in one call is never swapped later, as every field is final.
   */
  private ItemBeldaRoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount,
      @NonNull TextView tvDate,
      @NonNull TextView tvPaymentSystem,
      @NonNull TextView tvStatus,
      @NonNull ImageView ivArrow,
      @NonNull LinearLayout llExhausted,
      @NonNull Button btnConfirmPayout,
      @NonNull TextView btnConfirmPayoutSubtitle,
      @NonNull LinearLayout llInfo,
      @NonNull TextView tvInfoPaymentSystem,
      @NonNull TextView tvInfoDate,
      @NonNull LinearLayout llSinglePayout,
      @NonNull TextView tvInfoAmount,
      @NonNull TextView tvFee,
      @NonNull TextView tvAmountWithFee,
      @NonNull LinearLayout llDetails,
      @NonNull TextView tvDetails,
      @NonNull LinearLayout llSubPayouts,
      @NonNull RecyclerView rvSubPayouts,
      @NonNull Button btnDetails) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvPaymentSystem = tvPaymentSystem;
    this.tvStatus = tvStatus;
    this.ivArrow = ivArrow;
    this.llExhausted = llExhausted;
    this.btnConfirmPayout = btnConfirmPayout;
    this.btnConfirmPayoutSubtitle = btnConfirmPayoutSubtitle;
    this.llInfo = llInfo;
    this.tvInfoPaymentSystem = tvInfoPaymentSystem;
    this.tvInfoDate = tvInfoDate;
    this.llSinglePayout = llSinglePayout;
    this.tvInfoAmount = tvInfoAmount;
    this.tvFee = tvFee;
    this.tvAmountWithFee = tvAmountWithFee;
    this.llDetails = llDetails;
    this.tvDetails = tvDetails;
    this.llSubPayouts = llSubPayouts;
    this.rvSubPayouts = rvSubPayouts;
    this.btnDetails = btnDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * To get an unattached row, pass null and false; with a RecyclerView as parent, pass false and
   * let the adapter attach the row.
   */
  @NonNull
  public static ItemBeldaRoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the row's own root; a given parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.item_belda_ro, parent, false);
    if (attachToParent) {
      // Attaching by hand; a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemBeldaRoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below breaks out of this labelled block with id still set to the failing
    // id; if all twenty succeed, the return inside the block runs and the code after it is
    // skipped.
    missingId: {
      id = R.id.tv_amount;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_system;
      TextView tvPaymentSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSystem == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_exhausted;
      LinearLayout llExhausted = ViewBindings.findChildViewById(rootView, id);
      if (llExhausted == null) {
        break missingId;
      }

      id = R.id.btn_confirm_payout;
      Button btnConfirmPayout = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm_payout_subtitle;
      TextView btnConfirmPayoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayoutSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_payment_system;
      TextView tvInfoPaymentSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPaymentSystem == null) {
        break missingId;
      }

      id = R.id.tv_info_date;
      TextView tvInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDate == null) {
        break missingId;
      }

      id = R.id.ll_single_payout;
      LinearLayout llSinglePayout = ViewBindings.findChildViewById(rootView, id);
      if (llSinglePayout == null) {
        break missingId;
      }

      id = R.id.tv_info_amount;
      TextView tvInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAmount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_amount_with_fee;
      TextView tvAmountWithFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWithFee == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.ll_sub_payouts;
      LinearLayout llSubPayouts = ViewBindings.findChildViewById(rootView, id);
      if (llSubPayouts == null) {
        break missingId;
      }

      id = R.id.rv_sub_payouts;
      RecyclerView rvSubPayouts = ViewBindings.findChildViewById(rootView, id);
      if (rvSubPayouts == null) {
        break missingId;
      }

      id = R.id.btn_details;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemBeldaRoBinding((LinearLayout) rootView,
          tvAmount,
          tvDate,
          tvPaymentSystem,
          tvStatus,
          ivArrow,
          llExhausted,
          btnConfirmPayout,
          btnConfirmPayoutSubtitle,
          llInfo,
          tvInfoPaymentSystem,
          tvInfoDate,
          llSinglePayout,
          tvInfoAmount,
          tvFee,
          tvAmountWithFee,
          llDetails,
          tvDetails,
          llSubPayouts,
          rvSubPayouts,
          btnDetails);
    }
    // The full resource name, for example package:id/rv_sub_payouts, is what the exception message
    // shows, so it names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
