/*
 * Exposes the views of fragment_wallet_method_flow_container through fields that bind fills once.
 * inflate creates the tree from that layout and passes it to bind. bind searches seven ids under
 * the root in field order and builds the binding only if all of them are found. The root must be a
 * LinearLayout for the final cast. fragmentContainer is the host view for the flow step's
 * fragments; this class itself adds none.
 */
package io.monolith.feature.wallet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of a wallet method flow: toolbar, the method logo, title and balance, the FAQ button and the container of the flow step.
 */
public final class FragmentWalletMethodFlowContainerBinding implements ViewBinding {
  /**
   * Filled from the view given to bind, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView ivMethodLogo;

  @NonNull
  public final TextView tvMethodTitle;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final AppCompatImageView btnFaq;

  /**
   * Because this is a FragmentContainerView, a fragment manager can place fragments into it by
   * this view's id.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FragmentWalletMethodFlowContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView ivMethodLogo,
      @NonNull TextView tvMethodTitle,
      @NonNull TextView tvBalanceLabel,
      @NonNull TextView tvBalance,
      @NonNull AppCompatImageView btnFaq,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivMethodLogo = ivMethodLogo;
    this.tvMethodTitle = tvMethodTitle;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvBalance = tvBalance;
    this.btnFaq = btnFaq;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletMethodFlowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root itself if it needs
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletMethodFlowContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; the inflater does not attach. addView below
    // attaches when requested, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wallet_method_flow_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentWalletMethodFlowContainerBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the code after this block, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_method_logo;
      AppCompatImageView ivMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMethodLogo == null) {
        break missingId;
      }

      id = R.id.tv_method_title;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance_label;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      AppCompatImageView btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast comes only after all seven lookups succeed, so a missing view is reported before
      // a root of the wrong type would be.
      return new FragmentWalletMethodFlowContainerBinding((LinearLayout) rootView,
          toolbar,
          ivMethodLogo,
          tvMethodTitle,
          tvBalanceLabel,
          tvBalance,
          btnFaq,
          fragmentContainer);
    }
    // For example, if btn_faq is missing, the toolbar, logo, title and both balance texts were
    // found first. id then equals R.id.btn_faq, and that name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
