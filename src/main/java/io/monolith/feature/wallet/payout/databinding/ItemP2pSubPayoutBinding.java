/*
 * Holds typed references to the eleven views of the item_p2p_sub_payout row, whose top view must
 * be a LinearLayout. inflate builds the row and passes it to bind. bind looks up each ID below the
 * root in field order: four text views, then three LinearLayout groups, each followed by what it
 * holds. Only when all eleven are found does it call the private constructor; otherwise the first
 * missing ID is named in the exception.
 */
package io.monolith.feature.wallet.payout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of one sub-payout of a P2P payout: number, status, amount, transaction, the card and its holder, and the received / not received buttons.
 */
public final class ItemP2pSubPayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout.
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
  public final TextView tvTransaction;

  /**
   * Resolved from the row root, not as the parent of tvCard; each has its own ID.
   */
  @NonNull
  public final LinearLayout groupCard;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final LinearLayout groupHolder;

  @NonNull
  public final TextView tvCardHolder;

  /**
   * Looked up before btnAccept and btnDecline, so a row missing this group and a button reports
   * the group.
   */
  @NonNull
  public final LinearLayout groupButtons;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  /**
   * Private, so every instance comes from bind with all eleven views non-null.
   */
  private ItemP2pSubPayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumber,
      @NonNull TextView tvStatus,
      @NonNull TextView tvAmount,
      @NonNull TextView tvTransaction,
      @NonNull LinearLayout groupCard,
      @NonNull TextView tvCard,
      @NonNull LinearLayout groupHolder,
      @NonNull TextView tvCardHolder,
      @NonNull LinearLayout groupButtons,
      @NonNull Button btnAccept,
      @NonNull Button btnDecline) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvAmount = tvAmount;
    this.tvTransaction = tvTransaction;
    this.groupCard = groupCard;
    this.tvCard = tvCard;
    this.groupHolder = groupHolder;
    this.tvCardHolder = tvCardHolder;
    this.groupButtons = groupButtons;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers always supply parent and the attach flag; there is no parent-less overload.
   */
  @NonNull
  public static ItemP2pSubPayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root that bind expects; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_p2p_sub_payout, parent, false);
    // Needs a non-null parent when true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemP2pSubPayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break leaves it pointing at the view not found.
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

      id = R.id.tv_transaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      // Each group and the text view it holds are found separately; finding the group says nothing
      // about whether its child's ID is present.
      id = R.id.group_card;
      LinearLayout groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.group_holder;
      LinearLayout groupHolder = ViewBindings.findChildViewById(rootView, id);
      if (groupHolder == null) {
        break missingId;
      }

      id = R.id.tv_card_holder;
      TextView tvCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolder == null) {
        break missingId;
      }

      id = R.id.group_buttons;
      LinearLayout groupButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupButtons == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top view is not a LinearLayout.
      return new ItemP2pSubPayoutBinding((LinearLayout) rootView,
          tvNumber,
          tvStatus,
          tvAmount,
          tvTransaction,
          groupCard,
          tvCard,
          groupHolder,
          tvCardHolder,
          groupButtons,
          btnAccept,
          btnDecline);
    }
    // For example, a row with everything up to group_holder but no tv_card_holder breaks out with
    // id equal to R.id.tv_card_holder, and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
