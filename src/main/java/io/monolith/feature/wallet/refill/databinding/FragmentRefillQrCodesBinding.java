/*
 * Gives typed, direct access to the views of the refill QR codes layout. Either inflate overload
 * builds the tree and hands the root to bind. bind resolves seven child views one after another
 * and builds the binding only when every lookup succeeds. Otherwise it throws before any binding
 * exists, so callers never see a partial one.
 */
package io.monolith.feature.wallet.refill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the refill QR code pager: the counter, the codes, the previous and next controls, the hint and the close button.
 */
public final class FragmentRefillQrCodesBinding implements ViewBinding {
  /**
   * Private, returned through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  /**
   * Only found here; the binding sets no adapter or layout manager on it, so the list shows
   * nothing until the caller provides them.
   */
  @NonNull
  public final RecyclerView rvQr;

  @NonNull
  public final LinearLayout itemFlow;

  @NonNull
  public final AppCompatImageView firstDivider;

  @NonNull
  public final AppCompatImageView secondDivider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatButton actionButton;

  private FragmentRefillQrCodesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText,
      @NonNull RecyclerView rvQr,
      @NonNull LinearLayout itemFlow,
      @NonNull AppCompatImageView firstDivider,
      @NonNull AppCompatImageView secondDivider,
      @NonNull TextView emptyText,
      @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.rvQr = rvQr;
    this.itemFlow = itemFlow;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.emptyText = emptyText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillQrCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillQrCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is forced to false so that the returned view is this layout's root. With true,
    // inflate would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_refill_qr_codes, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentRefillQrCodesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. With both rv_qr and empty_text
    // absent, the exception names only rv_qr, so adding one missing view back can reveal the next.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.rv_qr;
      RecyclerView rvQr = ViewBindings.findChildViewById(rootView, id);
      if (rvQr == null) {
        break missingId;
      }

      id = R.id.item_flow;
      LinearLayout itemFlow = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow == null) {
        break missingId;
      }

      id = R.id.first_divider;
      AppCompatImageView firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      AppCompatImageView secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new FragmentRefillQrCodesBinding((LinearLayout) rootView,
          headerText,
          rvQr,
          itemFlow,
          firstDivider,
          secondDivider,
          emptyText,
          actionButton);
    }
    // The message carries the resource name, for example ending in id/empty_text, rather than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
