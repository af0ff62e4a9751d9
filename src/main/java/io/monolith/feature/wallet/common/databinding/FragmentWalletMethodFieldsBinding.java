/*
 * Ties the fragment_wallet_method_fields layout to typed fields. inflate builds the tree, and bind
 * walks eight ids in a fixed order, returning a binding that keeps the views and the root
 * FrameLayout. The footer is an included layout, so its view is found here and then wrapped in its
 * own SingleTextBinding, which callers reach through footerBlock. An id not found under the root
 * ends the walk with a NullPointerException naming that id, and no binding is created in that
 * case.
 */
package io.monolith.feature.wallet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding11.SingleTextBinding;
import brarono.app.R;
import com.google.android.material.button.MaterialButton;
import io.monolith.feature.wallet.common.view.custom.AmountFeeView;

/**
 * Binding of a wallet method's form: the content group with its three flows (top texts, fields,
 * bottom texts), the fee, the footer text, the submit button and the loading indicator.
 */
public final class FragmentWalletMethodFieldsBinding implements ViewBinding {
  /**
   * Stored from the view passed to bind after a cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final Flow flowTop;

  @NonNull
  public final Flow flowFields;

  @NonNull
  public final Flow flowBottom;

  @NonNull
  public final AmountFeeView amountFee;

  /**
   * Holds a nested binding of the included footer layout rather than a view; the footer's inner
   * views are reached through it.
   */
  @NonNull
  public final SingleTextBinding footerBlock;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressBar loadingView;

  private FragmentWalletMethodFieldsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout vgContent, @NonNull Flow flowTop, @NonNull Flow flowFields,
      @NonNull Flow flowBottom, @NonNull AmountFeeView amountFee,
      @NonNull SingleTextBinding footerBlock, @NonNull MaterialButton submitButton,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.vgContent = vgContent;
    this.flowTop = flowTop;
    this.flowFields = flowFields;
    this.flowBottom = flowBottom;
    this.amountFee = amountFee;
    this.footerBlock = footerBlock;
    this.submitButton = submitButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletMethodFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root then gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletMethodFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, but parent is still used for the root's layout
    // params. Attaching happens below only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_method_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentWalletMethodFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.flow_top;
      Flow flowTop = ViewBindings.findChildViewById(rootView, id);
      if (flowTop == null) {
        break missingId;
      }

      id = R.id.flow_fields;
      Flow flowFields = ViewBindings.findChildViewById(rootView, id);
      if (flowFields == null) {
        break missingId;
      }

      id = R.id.flow_bottom;
      Flow flowBottom = ViewBindings.findChildViewById(rootView, id);
      if (flowBottom == null) {
        break missingId;
      }

      id = R.id.amount_fee;
      AmountFeeView amountFee = ViewBindings.findChildViewById(rootView, id);
      if (amountFee == null) {
        break missingId;
      }

      id = R.id.footer_block;
      // Looked up as a plain View, since only the root of the included layout is needed here;
      // SingleTextBinding.bind then resolves the views inside it.
      View footerBlock = ViewBindings.findChildViewById(rootView, id);
      if (footerBlock == null) {
        break missingId;
      }
      // Runs only after the footer view was found, so SingleTextBinding.bind never receives null
      // from this method.
      SingleTextBinding binding_footerBlock = SingleTextBinding.bind(footerBlock);

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new FragmentWalletMethodFieldsBinding((FrameLayout) rootView, vgContent, flowTop,
          flowFields, flowBottom, amountFee, binding_footerBlock, submitButton, loadingView);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if every
    // view before the submit button was found, it is R.id.submit_button, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
