/*
 * Wraps one inflated fragment_first_deposit layout and holds eleven references: ten views and a
 * CardRecyclerBinding for the rules include. inflate inflates the layout without attaching it,
 * attaches it to a parent on request, then calls bind. bind resolves each id in declaration order.
 * The include is turned into its own binding before the button is searched. The first absent id
 * becomes the exception message, so a constructed instance has every field set.
 */
package io.monolith.feature.bonus.first_deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bonus.include.CardRecyclerBinding;
import brarono.app.R;

/**
 * Binding for fragment_first_deposit, the first-deposit offer page: toolbar, the scrolling titles, steps and rules card, and the get-bonus button.
 */
public final class FragmentFirstDepositBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the bind argument cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvFirstDepositText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * A binding over the included layout rather than a View, so callers reach the include's contents
   * through it.
   */
  @NonNull
  public final CardRecyclerBinding includeRules;

  @NonNull
  public final AppCompatButton btnGetBonus;

  private FragmentFirstDepositBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull NestedScrollView nsvContent,
      @NonNull TextView tvFirstTitle,
      @NonNull TextView tvFirstDepositText,
      @NonNull TextView tvDescription,
      @NonNull TextView tvSecondTitle,
      @NonNull TextView tvStep1,
      @NonNull TextView tvStep2,
      @NonNull TextView tvStep3,
      @NonNull CardRecyclerBinding includeRules,
      @NonNull AppCompatButton btnGetBonus) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.tvFirstTitle = tvFirstTitle;
    this.tvFirstDepositText = tvFirstDepositText;
    this.tvDescription = tvDescription;
    this.tvSecondTitle = tvSecondTitle;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.includeRules = includeRules;
    this.btnGetBonus = btnGetBonus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false so the result is the layout's own root, which bind searches
    // and casts.
    View root = inflater.inflate(R.layout.fragment_first_deposit, parent, false);
    if (attachToParent) {
      // Only for attachToParent true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentFirstDepositBinding bind(@NonNull View rootView) {
    // Set before each lookup; when a break occurs it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_deposit_text;
      TextView tvFirstDepositText = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDepositText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.include_rules;
      // Looked up as a plain View; only the null check decides between continuing and reporting
      // include_rules as missing.
      View includeRules = ViewBindings.findChildViewById(rootView, id);
      if (includeRules == null) {
        break missingId;
      }
      // Runs before btn_get_bonus is searched. An exception thrown here leaves bind directly, so a
      // missing button would then go unreported.
      CardRecyclerBinding binding_includeRules = CardRecyclerBinding.bind(includeRules);

      id = R.id.btn_get_bonus;
      // Checked after the include, so with both include_rules and btn_get_bonus absent,
      // include_rules is the one named.
      AppCompatButton btnGetBonus = ViewBindings.findChildViewById(rootView, id);
      if (btnGetBonus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root still has to be a LinearLayout
      // for the cast.
      return new FragmentFirstDepositBinding((LinearLayout) rootView,
          toolbar,
          nsvContent,
          tvFirstTitle,
          tvFirstDepositText,
          tvDescription,
          tvSecondTitle,
          tvStep1,
          tvStep2,
          tvStep3,
          binding_includeRules,
          btnGetBonus);
    }
    // Example: with tv_step2 absent and all earlier views present, id is R.id.tv_step2 here, so
    // the message ends in id/tv_step2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
