/*
 * Wraps one inflated fragment_obde_mex layout and holds references to fourteen views, thirteen of
 * them plain views. The fourteenth, the rules include, is held as a CardRecyclerBinding. inflate
 * inflates the layout detached, optionally adds it to the parent, then calls bind. bind looks up
 * each id in declaration order and stops at the first one that is absent, turning that id into the
 * exception message. Nothing is stored until every lookup succeeds, so a half-filled binding never
 * exists.
 */
package io.monolith.feature.bonus.bet_cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bonus.include.CardRecyclerBinding;
import brarono.app.R;

/**
 * Binding for fragment_obde_mex, the cash-out terms page: toolbar, then the scrolling content with the step cards, the tablet texts, the sample bet and the rules card.
 */
public final class FragmentObdeMexBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the View passed to bind, so the layout root must be a
   * LinearLayout.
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
  public final RecyclerView rvFirstSteps;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSecondStep1;

  @NonNull
  public final TextView tvSecondStep2;

  @NonNull
  public final TextView tvSecondStep3;

  @NonNull
  public final TextView tvTablet1;

  @NonNull
  public final TextView tvTablet2;

  @NonNull
  public final TextView tvTablet3;

  @NonNull
  public final TextView tvFakeBetInfo;

  @NonNull
  public final TextView tvFakeBetOddTitle;

  /**
   * Holds the binding built from the included view rather than the View itself, so callers reach
   * the include's contents through that binding.
   */
  @NonNull
  public final CardRecyclerBinding includeRules;

  private FragmentObdeMexBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull NestedScrollView nsvContent,
      @NonNull TextView tvFirstTitle,
      @NonNull RecyclerView rvFirstSteps,
      @NonNull TextView tvSecondTitle,
      @NonNull TextView tvSecondStep1,
      @NonNull TextView tvSecondStep2,
      @NonNull TextView tvSecondStep3,
      @NonNull TextView tvTablet1,
      @NonNull TextView tvTablet2,
      @NonNull TextView tvTablet3,
      @NonNull TextView tvFakeBetInfo,
      @NonNull TextView tvFakeBetOddTitle,
      @NonNull CardRecyclerBinding includeRules) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.tvFirstTitle = tvFirstTitle;
    this.rvFirstSteps = rvFirstSteps;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSecondStep1 = tvSecondStep1;
    this.tvSecondStep2 = tvSecondStep2;
    this.tvSecondStep3 = tvSecondStep3;
    this.tvTablet1 = tvTablet1;
    this.tvTablet2 = tvTablet2;
    this.tvTablet3 = tvTablet3;
    this.tvFakeBetInfo = tvFakeBetInfo;
    this.tvFakeBetOddTitle = tvFakeBetOddTitle;
    this.includeRules = includeRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdeMexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObdeMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned View as the layout root. Forwarding attachToParent would make the
    // inflater return parent instead.
    View root = inflater.inflate(R.layout.fragment_obde_mex, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentObdeMexBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the exception it still holds the id that failed.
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

      id = R.id.rv_first_steps;
      RecyclerView rvFirstSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstSteps == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_step1;
      TextView tvSecondStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStep1 == null) {
        break missingId;
      }

      id = R.id.tv_second_step2;
      TextView tvSecondStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStep2 == null) {
        break missingId;
      }

      id = R.id.tv_second_step3;
      TextView tvSecondStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStep3 == null) {
        break missingId;
      }

      id = R.id.tv_tablet1;
      TextView tvTablet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTablet1 == null) {
        break missingId;
      }

      id = R.id.tv_tablet2;
      TextView tvTablet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTablet2 == null) {
        break missingId;
      }

      id = R.id.tv_tablet3;
      TextView tvTablet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTablet3 == null) {
        break missingId;
      }

      id = R.id.tv_fake_bet_info;
      TextView tvFakeBetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeBetInfo == null) {
        break missingId;
      }

      id = R.id.tv_fake_bet_odd_title;
      TextView tvFakeBetOddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeBetOddTitle == null) {
        break missingId;
      }

      id = R.id.include_rules;
      // The include is looked up as a plain View and checked for null before it is handed to
      // CardRecyclerBinding.bind.
      View includeRules = ViewBindings.findChildViewById(rootView, id);
      if (includeRules == null) {
        break missingId;
      }
      // Runs only after all thirteen earlier views were found. Anything this call throws is not
      // routed through the missing-id block; it propagates straight out of bind.
      CardRecyclerBinding binding_includeRules = CardRecyclerBinding.bind(includeRules);

      // Reached only when every lookup succeeded. The LinearLayout cast can still fail if the root
      // has another type.
      return new FragmentObdeMexBinding((LinearLayout) rootView,
          toolbar,
          nsvContent,
          tvFirstTitle,
          rvFirstSteps,
          tvSecondTitle,
          tvSecondStep1,
          tvSecondStep2,
          tvSecondStep3,
          tvTablet1,
          tvTablet2,
          tvTablet3,
          tvFakeBetInfo,
          tvFakeBetOddTitle,
          binding_includeRules);
    }
    // Example: if tv_tablet2 and tv_fake_bet_info are both absent, the break happens at
    // tv_tablet2, so only tv_tablet2 is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
