/*
 * Binds the fragment_wallet layout to seven typed views and the LinearLayout root. inflate creates
 * the tree and calls bind, which checks each id in field order. bind returns a binding only when
 * every view is present; otherwise it throws a NullPointerException that names the first missing
 * id. The class sets up nothing on the views; callers configure them through the public fields.
 */
package io.monolith.feature.wallet.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import brarono.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the wallet hub: toolbar, balance, cashier button, the page tabs and pager.
 */
public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept as its own field apart from balanceText; bind fails if either id is absent.
   */
  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final Button cashierButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Found by id like the other views; this class does not connect the pager to tabLayout.
   */
  @NonNull
  public final ViewPager2 vpPages;

  private FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout balanceContainer,
      @NonNull TextView balanceText,
      @NonNull Button cashierButton,
      @NonNull TabLayout tabLayout,
      @NonNull ProgressBar progressLoading,
      @NonNull ViewPager2 vpPages) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.balanceContainer = balanceContainer;
    this.balanceText = balanceText;
    this.cashierButton = cashierButton;
    this.tabLayout = tabLayout;
    this.progressLoading = progressLoading;
    this.vpPages = vpPages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives the root its layout params, while false keeps the inflater from attaching.
    // attachToParent true adds the root below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block. For example, if tab_layout is missing, the
    // progress bar and pager are never searched for, and id stays R.id.tab_layout.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.balance_container;
      LinearLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.cashier_button;
      Button cashierButton = ViewBindings.findChildViewById(rootView, id);
      if (cashierButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.vp_pages;
      ViewPager2 vpPages = ViewBindings.findChildViewById(rootView, id);
      if (vpPages == null) {
        break missingId;
      }

      return new FragmentWalletBinding((LinearLayout) rootView,
          toolbar,
          balanceContainer,
          balanceText,
          cashierButton,
          tabLayout,
          progressLoading,
          vpPages);
    }
    // getResourceName turns the failed id into its full resource name, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
